package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class FragmentSupplierAtitudeBinding extends ViewDataBinding {


    protected FragmentSupplierAtitudeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentSupplierAtitudeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSupplierAtitudeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSupplierAtitudeBinding>inflateInternal(inflater, R.layout.fragment_supplier_atitude, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSupplierAtitudeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSupplierAtitudeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSupplierAtitudeBinding>inflateInternal(inflater, R.layout.fragment_supplier_atitude, null, false, component);
    }

    public static FragmentSupplierAtitudeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSupplierAtitudeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSupplierAtitudeBinding) bind(component, view, R.layout.fragment_supplier_atitude);
    }
}
