package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class ItemDeliveryTimeLeftBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView tvName;

    protected ItemDeliveryTimeLeftBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    @NonNull
    public static ItemDeliveryTimeLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDeliveryTimeLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDeliveryTimeLeftBinding>inflateInternal(inflater, R.layout.item_delivery_time_left, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDeliveryTimeLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDeliveryTimeLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDeliveryTimeLeftBinding>inflateInternal(inflater, R.layout.item_delivery_time_left, null, false, component);
    }

    public static ItemDeliveryTimeLeftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDeliveryTimeLeftBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDeliveryTimeLeftBinding) bind(component, view, R.layout.item_delivery_time_left);
    }
}
