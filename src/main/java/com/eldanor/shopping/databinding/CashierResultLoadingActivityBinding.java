package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class CashierResultLoadingActivityBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final com.eldanor.widget.views.HZNTRotationLoadingView viewLoad;

    protected CashierResultLoadingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvTime
            , com.eldanor.widget.views.HZNTRotationLoadingView viewLoad
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTime = tvTime;
        this.viewLoad = viewLoad;
    }

    @NonNull
    public static CashierResultLoadingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CashierResultLoadingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CashierResultLoadingActivityBinding>inflateInternal(inflater, R.layout.cashier_result_loading_activity, root, attachToRoot, component);
    }

    @NonNull
    public static CashierResultLoadingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CashierResultLoadingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CashierResultLoadingActivityBinding>inflateInternal(inflater, R.layout.cashier_result_loading_activity, null, false, component);
    }

    public static CashierResultLoadingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CashierResultLoadingActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (CashierResultLoadingActivityBinding) bind(component, view, R.layout.cashier_result_loading_activity);
    }
}
