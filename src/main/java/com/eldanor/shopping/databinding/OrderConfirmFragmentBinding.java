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

public abstract class OrderConfirmFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout addressLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout agreementLayout;
    @NonNull
    public final android.widget.CheckBox cbAgreement;
    @NonNull
    public final android.widget.LinearLayout deliveryLayout;
    @NonNull
    public final android.widget.TextView orderTvPay;
    @NonNull
    public final android.widget.TextView orderTvPayMoney;
    @NonNull
    public final android.widget.LinearLayout selfPlaceLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView shopListRv;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final android.widget.TextView tvAgreement;
    @NonNull
    public final android.widget.TextView tvTip;

    @Bindable
    protected com.eldanor.framework.base.BaseViewModel mViewModel;

    protected OrderConfirmFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout addressLayout
            , androidx.constraintlayout.widget.ConstraintLayout agreementLayout
            , android.widget.CheckBox cbAgreement
            , android.widget.LinearLayout deliveryLayout
            , android.widget.TextView orderTvPay
            , android.widget.TextView orderTvPayMoney
            , android.widget.LinearLayout selfPlaceLayout
            , androidx.recyclerview.widget.RecyclerView shopListRv
            , com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout
            , android.widget.TextView tvAgreement
            , android.widget.TextView tvTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLayout = addressLayout;
        this.agreementLayout = agreementLayout;
        this.cbAgreement = cbAgreement;
        this.deliveryLayout = deliveryLayout;
        this.orderTvPay = orderTvPay;
        this.orderTvPayMoney = orderTvPayMoney;
        this.selfPlaceLayout = selfPlaceLayout;
        this.shopListRv = shopListRv;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvAgreement = tvAgreement;
        this.tvTip = tvTip;
    }

    public abstract void setViewModel(@Nullable com.eldanor.framework.base.BaseViewModel viewModel);

    @Nullable
    public com.eldanor.framework.base.BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OrderConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderConfirmFragmentBinding>inflateInternal(inflater, R.layout.order_confirm_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static OrderConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrderConfirmFragmentBinding>inflateInternal(inflater, R.layout.order_confirm_fragment, null, false, component);
    }

    public static OrderConfirmFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderConfirmFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderConfirmFragmentBinding) bind(component, view, R.layout.order_confirm_fragment);
    }
}
