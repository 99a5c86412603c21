package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class ItemProductDetailCouponBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.HorizontalScrollView couponScrollView;

    protected ItemProductDetailCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.HorizontalScrollView couponScrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponScrollView = couponScrollView;
    }

    @NonNull
    public static ItemProductDetailCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductDetailCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemProductDetailCouponBinding>inflateInternal(inflater, R.layout.item_product_detail_coupon, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProductDetailCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductDetailCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemProductDetailCouponBinding>inflateInternal(inflater, R.layout.item_product_detail_coupon, null, false, component);
    }

    public static ItemProductDetailCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductDetailCouponBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemProductDetailCouponBinding) bind(component, view, R.layout.item_product_detail_coupon);
    }
}
