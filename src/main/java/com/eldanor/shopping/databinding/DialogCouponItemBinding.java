package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class DialogCouponItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llLeft;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvGet;
    @NonNull
    public final android.widget.TextView tvTag;
    @NonNull
    public final android.widget.TextView tvTag1;
    @NonNull
    public final android.widget.TextView tvTime;

    protected DialogCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout llLeft
            , android.widget.TextView tvAmount
            , android.widget.TextView tvDesc
            , android.widget.TextView tvGet
            , android.widget.TextView tvTag
            , android.widget.TextView tvTag1
            , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llLeft = llLeft;
        this.tvAmount = tvAmount;
        this.tvDesc = tvDesc;
        this.tvGet = tvGet;
        this.tvTag = tvTag;
        this.tvTag1 = tvTag1;
        this.tvTime = tvTime;
    }

    @NonNull
    public static DialogCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogCouponItemBinding>inflateInternal(inflater, R.layout.dialog_coupon_item, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogCouponItemBinding>inflateInternal(inflater, R.layout.dialog_coupon_item, null, false, component);
    }

    public static DialogCouponItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCouponItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogCouponItemBinding) bind(component, view, R.layout.dialog_coupon_item);
    }
}
