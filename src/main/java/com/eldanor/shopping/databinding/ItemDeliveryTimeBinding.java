package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class ItemDeliveryTimeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivSelector;
    @NonNull
    public final android.widget.TextView tvName;

    protected ItemDeliveryTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivSelector
            , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelector = ivSelector;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDeliveryTimeBinding>inflateInternal(inflater, R.layout.item_delivery_time, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDeliveryTimeBinding>inflateInternal(inflater, R.layout.item_delivery_time, null, false, component);
    }

    public static ItemDeliveryTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDeliveryTimeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDeliveryTimeBinding) bind(component, view, R.layout.item_delivery_time);
    }
}
