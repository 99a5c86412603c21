package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class ItemSingleAboutDialogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView distanceNumTv;
    @NonNull
    public final android.widget.TextView distanceTimeTv;
    @NonNull
    public final android.widget.ImageView iconImg;
    @NonNull
    public final android.widget.FrameLayout spellLayout;
    @NonNull
    public final android.widget.TextView spellTv;

    @Bindable
    protected com.eldanor.shopping.bean.Personal mItem;

    protected ItemSingleAboutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView distanceNumTv
            , android.widget.TextView distanceTimeTv
            , android.widget.ImageView iconImg
            , android.widget.FrameLayout spellLayout
            , android.widget.TextView spellTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.distanceNumTv = distanceNumTv;
        this.distanceTimeTv = distanceTimeTv;
        this.iconImg = iconImg;
        this.spellLayout = spellLayout;
        this.spellTv = spellTv;
    }

    public abstract void setItem(@Nullable com.eldanor.shopping.bean.Personal item);

    @Nullable
    public com.eldanor.shopping.bean.Personal getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSingleAboutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSingleAboutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSingleAboutDialogBinding>inflateInternal(inflater, R.layout.item_single_about_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSingleAboutDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSingleAboutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSingleAboutDialogBinding>inflateInternal(inflater, R.layout.item_single_about_dialog, null, false, component);
    }

    public static ItemSingleAboutDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSingleAboutDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSingleAboutDialogBinding) bind(component, view, R.layout.item_single_about_dialog);
    }
}
