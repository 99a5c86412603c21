package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class ItemProductHeadIcon1Binding extends ViewDataBinding {


    protected ItemProductHeadIcon1Binding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemProductHeadIcon1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductHeadIcon1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemProductHeadIcon1Binding>inflateInternal(inflater, R.layout.item_product_head_icon_1, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProductHeadIcon1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductHeadIcon1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemProductHeadIcon1Binding>inflateInternal(inflater, R.layout.item_product_head_icon_1, null, false, component);
    }

    public static ItemProductHeadIcon1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductHeadIcon1Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemProductHeadIcon1Binding) bind(component, view, R.layout.item_product_head_icon_1);
    }
}
