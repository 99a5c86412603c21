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

public abstract class CashierActivityBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button cashierBtPay;
    @NonNull
    public final android.widget.LinearLayout cashierLlMoney;
    @NonNull
    public final android.widget.RelativeLayout cashierRlTitle;
    @NonNull
    public final android.widget.TextView cashierTvType;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.view.View statusBar;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvTime;

    @Bindable
    protected com.eldanor.shopping.ui.activity.cashier.CashierViewModel mViewModel;

    protected CashierActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button cashierBtPay
            , android.widget.LinearLayout cashierLlMoney
            , android.widget.RelativeLayout cashierRlTitle
            , android.widget.TextView cashierTvType
            , android.widget.ImageView ivBack
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.view.View statusBar
            , android.widget.TextView tvAmount
            , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cashierBtPay = cashierBtPay;
        this.cashierLlMoney = cashierLlMoney;
        this.cashierRlTitle = cashierRlTitle;
        this.cashierTvType = cashierTvType;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.statusBar = statusBar;
        this.tvAmount = tvAmount;
        this.tvTime = tvTime;
    }

    public abstract void setViewModel(@Nullable com.eldanor.shopping.ui.activity.cashier.CashierViewModel viewModel);

    @Nullable
    public com.eldanor.shopping.ui.activity.cashier.CashierViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CashierActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CashierActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CashierActivityBinding>inflateInternal(inflater, R.layout.cashier_activity, root, attachToRoot, component);
    }

    @NonNull
    public static CashierActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CashierActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CashierActivityBinding>inflateInternal(inflater, R.layout.cashier_activity, null, false, component);
    }

    public static CashierActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CashierActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (CashierActivityBinding) bind(component, view, R.layout.cashier_activity);
    }
}
