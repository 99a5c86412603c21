package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class DialogUnfinishSingleGroupBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView unFinishContentCancelTv;
    @NonNull
    public final android.widget.TextView unFinishContentDescTv;
    @NonNull
    public final android.widget.ImageView unFinishContentImg;
    @NonNull
    public final android.widget.TextView unFinishContentPayTv;
    @NonNull
    public final android.widget.TextView unFinishContentPriceTv;
    @NonNull
    public final android.widget.TextView unFinishContentTimeTv;
    @NonNull
    public final android.widget.TextView unFinishContentTitleTv;
    @NonNull
    public final android.widget.ImageView unFinishHeaderCancel;

    protected DialogUnfinishSingleGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView unFinishContentCancelTv
            , android.widget.TextView unFinishContentDescTv
            , android.widget.ImageView unFinishContentImg
            , android.widget.TextView unFinishContentPayTv
            , android.widget.TextView unFinishContentPriceTv
            , android.widget.TextView unFinishContentTimeTv
            , android.widget.TextView unFinishContentTitleTv
            , android.widget.ImageView unFinishHeaderCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.unFinishContentCancelTv = unFinishContentCancelTv;
        this.unFinishContentDescTv = unFinishContentDescTv;
        this.unFinishContentImg = unFinishContentImg;
        this.unFinishContentPayTv = unFinishContentPayTv;
        this.unFinishContentPriceTv = unFinishContentPriceTv;
        this.unFinishContentTimeTv = unFinishContentTimeTv;
        this.unFinishContentTitleTv = unFinishContentTitleTv;
        this.unFinishHeaderCancel = unFinishHeaderCancel;
    }

    @NonNull
    public static DialogUnfinishSingleGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUnfinishSingleGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogUnfinishSingleGroupBinding>inflateInternal(inflater, R.layout.dialog_unfinish_single_group, root, attachToRoot, component);
    }

    @NonNull
    public static DialogUnfinishSingleGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUnfinishSingleGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogUnfinishSingleGroupBinding>inflateInternal(inflater, R.layout.dialog_unfinish_single_group, null, false, component);
    }

    public static DialogUnfinishSingleGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUnfinishSingleGroupBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogUnfinishSingleGroupBinding) bind(component, view, R.layout.dialog_unfinish_single_group);
    }
}
