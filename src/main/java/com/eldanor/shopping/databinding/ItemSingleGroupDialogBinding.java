package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class ItemSingleGroupDialogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView headTv;
    @NonNull
    public final android.widget.ImageView iconImg;

    protected ItemSingleGroupDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView headTv
            , android.widget.ImageView iconImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headTv = headTv;
        this.iconImg = iconImg;
    }

    @NonNull
    public static ItemSingleGroupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSingleGroupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSingleGroupDialogBinding>inflateInternal(inflater, R.layout.item_single_group_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSingleGroupDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSingleGroupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSingleGroupDialogBinding>inflateInternal(inflater, R.layout.item_single_group_dialog, null, false, component);
    }

    public static ItemSingleGroupDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSingleGroupDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSingleGroupDialogBinding) bind(component, view, R.layout.item_single_group_dialog);
    }
}
