package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class CashierResultFragmentStoreBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.Button btOk;
    @NonNull
    public final android.widget.TextView tvFinish;
    @NonNull
    public final android.widget.TextView tvTime;

    protected CashierResultFragmentStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button btOk
            , android.widget.TextView tvFinish
            , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btOk = btOk;
        this.tvFinish = tvFinish;
        this.tvTime = tvTime;
    }

    @NonNull
    public static CashierResultFragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CashierResultFragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CashierResultFragmentStoreBinding>inflateInternal(inflater, R.layout.cashier_result_fragment_store, root, attachToRoot, component);
    }

    @NonNull
    public static CashierResultFragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CashierResultFragmentStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CashierResultFragmentStoreBinding>inflateInternal(inflater, R.layout.cashier_result_fragment_store, null, false, component);
    }

    public static CashierResultFragmentStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CashierResultFragmentStoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (CashierResultFragmentStoreBinding) bind(component, view, R.layout.cashier_result_fragment_store);
    }
}
