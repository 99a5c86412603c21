package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class CartItemGoodsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView cartGoodsPicImg;
    @NonNull
    public final android.widget.ImageView goodsAddImg;
    @NonNull
    public final android.widget.ImageView goodsCb;
    @NonNull
    public final android.widget.TextView goodsCountTv;
    @NonNull
    public final android.widget.ImageView goodsMinusImg;
    @NonNull
    public final android.widget.TextView goodsNameTv;
    @NonNull
    public final android.widget.TextView goodsOrderLimit;
    @NonNull
    public final android.widget.TextView goodsPriceTv;
    @NonNull
    public final android.widget.LinearLayout goodsRoot;
    @NonNull
    public final android.widget.TextView goodsSkuTv;

    protected CartItemGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView cartGoodsPicImg
            , android.widget.ImageView goodsAddImg
            , android.widget.ImageView goodsCb
            , android.widget.TextView goodsCountTv
            , android.widget.ImageView goodsMinusImg
            , android.widget.TextView goodsNameTv
            , android.widget.TextView goodsOrderLimit
            , android.widget.TextView goodsPriceTv
            , android.widget.LinearLayout goodsRoot
            , android.widget.TextView goodsSkuTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartGoodsPicImg = cartGoodsPicImg;
        this.goodsAddImg = goodsAddImg;
        this.goodsCb = goodsCb;
        this.goodsCountTv = goodsCountTv;
        this.goodsMinusImg = goodsMinusImg;
        this.goodsNameTv = goodsNameTv;
        this.goodsOrderLimit = goodsOrderLimit;
        this.goodsPriceTv = goodsPriceTv;
        this.goodsRoot = goodsRoot;
        this.goodsSkuTv = goodsSkuTv;
    }

    @NonNull
    public static CartItemGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CartItemGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CartItemGoodsBinding>inflateInternal(inflater, R.layout.cart_item_goods, root, attachToRoot, component);
    }

    @NonNull
    public static CartItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CartItemGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CartItemGoodsBinding>inflateInternal(inflater, R.layout.cart_item_goods, null, false, component);
    }

    public static CartItemGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CartItemGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        return (CartItemGoodsBinding) bind(component, view, R.layout.cart_item_goods);
    }
}
