package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class ItemProductDetailImageBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final android.widget.ImageView productIvImg;

    protected ItemProductDetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivDelete
            , android.widget.ImageView productIvImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.productIvImg = productIvImg;
    }

    @NonNull
    public static ItemProductDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemProductDetailImageBinding>inflateInternal(inflater, R.layout.item_product_detail_image, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProductDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemProductDetailImageBinding>inflateInternal(inflater, R.layout.item_product_detail_image, null, false, component);
    }

    public static ItemProductDetailImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductDetailImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemProductDetailImageBinding) bind(component, view, R.layout.item_product_detail_image);
    }
}
