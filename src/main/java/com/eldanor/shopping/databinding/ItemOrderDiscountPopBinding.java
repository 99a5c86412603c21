package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class ItemOrderDiscountPopBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView discountFront;
    @NonNull
    public final android.widget.ImageView discountIv;
    @NonNull
    public final android.widget.ImageView discountSelector;
    @NonNull
    public final android.widget.TextView discountTime;
    @NonNull
    public final android.widget.TextView discountTvPrice;
    @NonNull
    public final android.widget.TextView discountTvType;
    @NonNull
    public final android.widget.TextView discountTvType1;
    @NonNull
    public final android.widget.TextView discountTvUse;

    protected ItemOrderDiscountPopBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView discountFront
            , android.widget.ImageView discountIv
            , android.widget.ImageView discountSelector
            , android.widget.TextView discountTime
            , android.widget.TextView discountTvPrice
            , android.widget.TextView discountTvType
            , android.widget.TextView discountTvType1
            , android.widget.TextView discountTvUse
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discountFront = discountFront;
        this.discountIv = discountIv;
        this.discountSelector = discountSelector;
        this.discountTime = discountTime;
        this.discountTvPrice = discountTvPrice;
        this.discountTvType = discountTvType;
        this.discountTvType1 = discountTvType1;
        this.discountTvUse = discountTvUse;
    }

    @NonNull
    public static ItemOrderDiscountPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderDiscountPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOrderDiscountPopBinding>inflateInternal(inflater, R.layout.item_order_discount_pop, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOrderDiscountPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderDiscountPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemOrderDiscountPopBinding>inflateInternal(inflater, R.layout.item_order_discount_pop, null, false, component);
    }

    public static ItemOrderDiscountPopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOrderDiscountPopBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemOrderDiscountPopBinding) bind(component, view, R.layout.item_order_discount_pop);
    }
}
