package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class CartItemGoodsFailBinding extends ViewDataBinding {


    protected CartItemGoodsFailBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static CartItemGoodsFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CartItemGoodsFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CartItemGoodsFailBinding>inflateInternal(inflater, R.layout.cart_item_goods_fail, root, attachToRoot, component);
    }

    @NonNull
    public static CartItemGoodsFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CartItemGoodsFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CartItemGoodsFailBinding>inflateInternal(inflater, R.layout.cart_item_goods_fail, null, false, component);
    }

    public static CartItemGoodsFailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CartItemGoodsFailBinding bind(@NonNull View view, @Nullable Object component) {
        return (CartItemGoodsFailBinding) bind(component, view, R.layout.cart_item_goods_fail);
    }
}
