package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class ActivitySupplierAtitudeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    protected ActivitySupplierAtitudeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }

    @NonNull
    public static ActivitySupplierAtitudeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySupplierAtitudeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySupplierAtitudeBinding>inflateInternal(inflater, R.layout.activity_supplier_atitude, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySupplierAtitudeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySupplierAtitudeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySupplierAtitudeBinding>inflateInternal(inflater, R.layout.activity_supplier_atitude, null, false, component);
    }

    public static ActivitySupplierAtitudeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySupplierAtitudeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySupplierAtitudeBinding) bind(component, view, R.layout.activity_supplier_atitude);
    }
}
