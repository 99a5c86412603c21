package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class ItemGroupGoodsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivImg;
    @NonNull
    public final android.widget.TextView tvMarket;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvSaleStr;

    protected ItemGroupGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivImg
            , android.widget.TextView tvMarket
            , android.widget.TextView tvName
            , android.widget.TextView tvPrice
            , android.widget.TextView tvSaleStr
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.tvMarket = tvMarket;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvSaleStr = tvSaleStr;
    }

    @NonNull
    public static ItemGroupGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGroupGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemGroupGoodsBinding>inflateInternal(inflater, R.layout.item_group_goods, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGroupGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGroupGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemGroupGoodsBinding>inflateInternal(inflater, R.layout.item_group_goods, null, false, component);
    }

    public static ItemGroupGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGroupGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGroupGoodsBinding) bind(component, view, R.layout.item_group_goods);
    }
}
