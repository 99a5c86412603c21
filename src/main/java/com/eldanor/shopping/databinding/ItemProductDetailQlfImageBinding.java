package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class ItemProductDetailQlfImageBinding extends ViewDataBinding {


    protected ItemProductDetailQlfImageBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemProductDetailQlfImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductDetailQlfImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemProductDetailQlfImageBinding>inflateInternal(inflater, R.layout.item_product_detail_qlf_image, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProductDetailQlfImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductDetailQlfImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemProductDetailQlfImageBinding>inflateInternal(inflater, R.layout.item_product_detail_qlf_image, null, false, component);
    }

    public static ItemProductDetailQlfImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductDetailQlfImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemProductDetailQlfImageBinding) bind(component, view, R.layout.item_product_detail_qlf_image);
    }
}
