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
    public final android.widget.TextView orderTvPay;
    @NonNull
    public final android.widget.TextView tvTip;

    protected ItemConfirmOrderHeadOutpatientBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView orderTvPay
            , android.widget.TextView tvTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderTvPay = orderTvPay;
        this.tvTip = tvTip;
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
