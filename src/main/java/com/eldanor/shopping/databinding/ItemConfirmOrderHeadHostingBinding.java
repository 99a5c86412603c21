package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class ItemConfirmOrderHeadHostingBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView tvTip;

    protected ItemConfirmOrderHeadHostingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTip = tvTip;
    }

    @NonNull
    public static ItemConfirmOrderHeadHostingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemConfirmOrderHeadHostingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemConfirmOrderHeadHostingBinding>inflateInternal(inflater, R.layout.item_confirm_order_head_hosting, root, attachToRoot, component);
    }

    @NonNull
    public static ItemConfirmOrderHeadHostingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemConfirmOrderHeadHostingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemConfirmOrderHeadHostingBinding>inflateInternal(inflater, R.layout.item_confirm_order_head_hosting, null, false, component);
    }

    public static ItemConfirmOrderHeadHostingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemConfirmOrderHeadHostingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemConfirmOrderHeadHostingBinding) bind(component, view, R.layout.item_confirm_order_head_hosting);
    }
}
