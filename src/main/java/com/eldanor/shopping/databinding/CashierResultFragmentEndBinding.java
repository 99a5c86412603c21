package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class CashierResultFragmentEndBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button btOk;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView statusBar;
    @NonNull
    public final android.widget.TextView tvFinish;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvPayType;
    @NonNull
    public final android.widget.TextView tvTime;

    protected CashierResultFragmentEndBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button btOk
            , android.widget.ImageView ivBack
            , android.widget.TextView statusBar
            , android.widget.TextView tvFinish
            , android.widget.TextView tvMoney
            , android.widget.TextView tvPayType
            , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btOk = btOk;
        this.ivBack = ivBack;
        this.statusBar = statusBar;
        this.tvFinish = tvFinish;
        this.tvMoney = tvMoney;
        this.tvPayType = tvPayType;
        this.tvTime = tvTime;
    }

    @NonNull
    public static CashierResultFragmentEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CashierResultFragmentEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CashierResultFragmentEndBinding>inflateInternal(inflater, R.layout.cashier_result_fragment_end, root, attachToRoot, component);
    }

    @NonNull
    public static CashierResultFragmentEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CashierResultFragmentEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CashierResultFragmentEndBinding>inflateInternal(inflater, R.layout.cashier_result_fragment_end, null, false, component);
    }

    public static CashierResultFragmentEndBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CashierResultFragmentEndBinding bind(@NonNull View view, @Nullable Object component) {
        return (CashierResultFragmentEndBinding) bind(component, view, R.layout.cashier_result_fragment_end);
    }
}
