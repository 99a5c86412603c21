package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class ItemProductDetailQlfImageRootBinding extends ViewDataBinding {


    protected ItemProductDetailQlfImageRootBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemProductDetailQlfImageRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductDetailQlfImageRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemProductDetailQlfImageRootBinding>inflateInternal(inflater, R.layout.item_product_detail_qlf_image_root, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProductDetailQlfImageRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductDetailQlfImageRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemProductDetailQlfImageRootBinding>inflateInternal(inflater, R.layout.item_product_detail_qlf_image_root, null, false, component);
    }

    public static ItemProductDetailQlfImageRootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductDetailQlfImageRootBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemProductDetailQlfImageRootBinding) bind(component, view, R.layout.item_product_detail_qlf_image_root);
    }
}
