package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class OrderConfirmStoreFreshBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView clAddress;
    @NonNull
    public final android.widget.TextView llNoAddress;
    @NonNull
    public final android.widget.TextView orderTvPay;
    @NonNull
    public final android.widget.TextView orderTvPayMoney;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvTip;

    protected OrderConfirmStoreFreshBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView clAddress
            , android.widget.TextView llNoAddress
            , android.widget.TextView orderTvPay
            , android.widget.TextView orderTvPayMoney
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.TextView tvTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAddress = clAddress;
        this.llNoAddress = llNoAddress;
        this.orderTvPay = orderTvPay;
        this.orderTvPayMoney = orderTvPayMoney;
        this.recyclerView = recyclerView;
        this.tvTip = tvTip;
    }

    @NonNull
    public static OrderConfirmStoreFreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderConfirmStoreFreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderConfirmStoreFreshBinding>inflateInternal(inflater, R.layout.order_confirm_store_fresh, root, attachToRoot, component);
    }

    @NonNull
    public static OrderConfirmStoreFreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderConfirmStoreFreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrderConfirmStoreFreshBinding>inflateInternal(inflater, R.layout.order_confirm_store_fresh, null, false, component);
    }

    public static OrderConfirmStoreFreshBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderConfirmStoreFreshBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderConfirmStoreFreshBinding) bind(component, view, R.layout.order_confirm_store_fresh);
    }
}
