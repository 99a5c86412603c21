package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class ItemConfirmOrderStoreBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivAdd;
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.ImageView ivMinus;
    @NonNull
    public final android.widget.ImageView orderIvImg;
    @NonNull
    public final android.widget.TextView orderTvName;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvIm;
    @NonNull
    public final android.widget.TextView tvMarket;
    @NonNull
    public final android.widget.TextView tvN;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNum;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvSaleNum;
    @NonNull
    public final android.widget.TextView tvUnit;
    @NonNull
    public final android.widget.TextView tvWsUnit;

    protected ItemConfirmOrderStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivAdd
            , android.widget.ImageView ivLogo
            , android.widget.ImageView ivMinus
            , android.widget.ImageView orderIvImg
            , android.widget.TextView orderTvName
            , android.widget.TextView tvCount
            , android.widget.TextView tvIm
            , android.widget.TextView tvMarket
            , android.widget.TextView tvN
            , android.widget.TextView tvName
            , android.widget.TextView tvNum
            , android.widget.TextView tvPrice
            , android.widget.TextView tvSaleNum
            , android.widget.TextView tvUnit
            , android.widget.TextView tvWsUnit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdd = ivAdd;
        this.ivLogo = ivLogo;
        this.ivMinus = ivMinus;
        this.orderIvImg = orderIvImg;
        this.orderTvName = orderTvName;
        this.tvCount = tvCount;
        this.tvIm = tvIm;
        this.tvMarket = tvMarket;
        this.tvN = tvN;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvSaleNum = tvSaleNum;
        this.tvUnit = tvUnit;
        this.tvWsUnit = tvWsUnit;
    }

    @NonNull
    public static ItemConfirmOrderStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemConfirmOrderStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemConfirmOrderStoreBinding>inflateInternal(inflater, R.layout.item_confirm_order_store, root, attachToRoot, component);
    }

    @NonNull
    public static ItemConfirmOrderStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemConfirmOrderStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemConfirmOrderStoreBinding>inflateInternal(inflater, R.layout.item_confirm_order_store, null, false, component);
    }

    public static ItemConfirmOrderStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemConfirmOrderStoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemConfirmOrderStoreBinding) bind(component, view, R.layout.item_confirm_order_store);
    }
}
