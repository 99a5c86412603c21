package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class FragmentSupplierAuthCodeBinding extends ViewDataBinding {


    protected FragmentSupplierAuthCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentSupplierAuthCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSupplierAuthCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSupplierAuthCodeBinding>inflateInternal(inflater, R.layout.fragment_supplier_auth_code, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSupplierAuthCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSupplierAuthCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSupplierAuthCodeBinding>inflateInternal(inflater, R.layout.fragment_supplier_auth_code, null, false, component);
    }

    public static FragmentSupplierAuthCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSupplierAuthCodeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSupplierAuthCodeBinding) bind(component, view, R.layout.fragment_supplier_auth_code);
    }
}
