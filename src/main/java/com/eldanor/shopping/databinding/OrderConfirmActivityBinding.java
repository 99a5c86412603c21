package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class OrderConfirmActivityBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout frameLayout;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView statusBar;

    protected OrderConfirmActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout frameLayout
            , android.widget.ImageView ivBack
            , android.widget.TextView statusBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.ivBack = ivBack;
        this.statusBar = statusBar;
    }

    @NonNull
    public static OrderConfirmActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderConfirmActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderConfirmActivityBinding>inflateInternal(inflater, R.layout.order_confirm_activity, root, attachToRoot, component);
    }

    @NonNull
    public static OrderConfirmActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderConfirmActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<OrderConfirmActivityBinding>inflateInternal(inflater, R.layout.order_confirm_activity, null, false, component);
    }

    public static OrderConfirmActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderConfirmActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderConfirmActivityBinding) bind(component, view, R.layout.order_confirm_activity);
    }
}
