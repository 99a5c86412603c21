package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class ItemConfirmOrderHeadOutpatientBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvEmptyTip;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvTitle;

    protected ItemConfirmOrderHeadOutpatientBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivArrow
            , android.widget.TextView tvAddress
            , android.widget.TextView tvEmptyTip
            , android.widget.TextView tvName
            , android.widget.TextView tvPhone
            , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.tvAddress = tvAddress;
        this.tvEmptyTip = tvEmptyTip;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemConfirmOrderHeadOutpatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemConfirmOrderHeadOutpatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemConfirmOrderHeadOutpatientBinding>inflateInternal(inflater, R.layout.item_confirm_order_head_outpatient, root, attachToRoot, component);
    }

    @NonNull
    public static ItemConfirmOrderHeadOutpatientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemConfirmOrderHeadOutpatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemConfirmOrderHeadOutpatientBinding>inflateInternal(inflater, R.layout.item_confirm_order_head_outpatient, null, false, component);
    }

    public static ItemConfirmOrderHeadOutpatientBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemConfirmOrderHeadOutpatientBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemConfirmOrderHeadOutpatientBinding) bind(component, view, R.layout.item_confirm_order_head_outpatient);
    }
}
