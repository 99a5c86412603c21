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

public abstract class CashierResultFragmentSingleBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivShare;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final android.widget.TextView statusBar;
    @NonNull
    public final android.widget.TextView tvFinish;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvOrderNo;
    @NonNull
    public final android.widget.TextView tvPayType;
    @NonNull
    public final android.widget.TextView tvTime;

    @Bindable
    protected com.eldanor.shopping.ui.activity.cashier.CashierResultViewModel mViewModel;

    protected CashierResultFragmentSingleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivBack
            , android.widget.ImageView ivShare
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout
            , android.widget.TextView statusBar
            , android.widget.TextView tvFinish
            , android.widget.TextView tvMoney
            , android.widget.TextView tvOrderNo
            , android.widget.TextView tvPayType
            , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.statusBar = statusBar;
        this.tvFinish = tvFinish;
        this.tvMoney = tvMoney;
        this.tvOrderNo = tvOrderNo;
        this.tvPayType = tvPayType;
        this.tvTime = tvTime;
    }

    public abstract void setViewModel(@Nullable com.eldanor.shopping.ui.activity.cashier.CashierResultViewModel viewModel);

    @Nullable
    public com.eldanor.shopping.ui.activity.cashier.CashierResultViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CashierResultFragmentSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CashierResultFragmentSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CashierResultFragmentSingleBinding>inflateInternal(inflater, R.layout.cashier_result_fragment_single, root, attachToRoot, component);
    }

    @NonNull
    public static CashierResultFragmentSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CashierResultFragmentSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CashierResultFragmentSingleBinding>inflateInternal(inflater, R.layout.cashier_result_fragment_single, null, false, component);
    }

    public static CashierResultFragmentSingleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CashierResultFragmentSingleBinding bind(@NonNull View view, @Nullable Object component) {
        return (CashierResultFragmentSingleBinding) bind(component, view, R.layout.cashier_result_fragment_single);
    }
}
