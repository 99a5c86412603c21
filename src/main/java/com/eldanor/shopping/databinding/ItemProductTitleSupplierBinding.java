package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class ItemProductTitleSupplierBinding extends ViewDataBinding {


    protected ItemProductTitleSupplierBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemProductTitleSupplierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductTitleSupplierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemProductTitleSupplierBinding>inflateInternal(inflater, R.layout.item_product_title_supplier, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProductTitleSupplierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductTitleSupplierBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemProductTitleSupplierBinding>inflateInternal(inflater, R.layout.item_product_title_supplier, null, false, component);
    }

    public static ItemProductTitleSupplierBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductTitleSupplierBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemProductTitleSupplierBinding) bind(component, view, R.layout.item_product_title_supplier);
    }
}
