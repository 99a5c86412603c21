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

public abstract class OrderConfirmStoreFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView clAddress;
    @NonNull
    public final android.widget.TextView llNoAddress;
    @NonNull
    public final android.widget.ImageView orderIvArrow;
    @NonNull
    public final android.widget.TextView orderTvPay;
    @NonNull
    public final android.widget.TextView orderTvPayMoney;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView timeTv;
    @NonNull
    public final android.widget.TextView tvBottomTip;
    @NonNull
    public final android.widget.TextView tvTip;

    @Bindable
    protected com.eldanor.framework.base.BaseViewModel mViewModel;

    protected OrderConfirmStoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView clAddress
            , android.widget.TextView llNoAddress
            , android.widget.ImageView orderIvArrow
            , android.widget.TextView orderTvPay
            , android.widget.TextView orderTvPayMoney
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.TextView timeTv
            , android.widget.TextView tvBottomTip
            , android.widget.TextView tvTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAddress = clAddress;
        this.llNoAddress = llNoAddress;
        this.orderIvArrow = orderIvArrow;
        this.orderTvPay = orderTvPay;
        this.orderTvPayMoney = orderTvPayMoney;
        this.recyclerView = recyclerView;
        this.timeTv = timeTv;
        this.tvBottomTip = tvBottomTip;
        this.tvTip = tvTip;
    }

    public abstract void setViewModel(@Nullable com.eldanor.framework.base.BaseViewModel viewModel);

    @Nullable
    public com.eldanor.framework.base.BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OrderConfirmStoreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderConfirmStoreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderConfirmStoreFragmentBinding>inflateInternal(inflater, R.layout.order_confirm_store_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static OrderConfirmStoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderConfirmStoreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrderConfirmStoreFragmentBinding>inflateInternal(inflater, R.layout.order_confirm_store_fragment, null, false, component);
    }

    public static OrderConfirmStoreFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderConfirmStoreFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderConfirmStoreFragmentBinding) bind(component, view, R.layout.order_confirm_store_fragment);
    }
}
