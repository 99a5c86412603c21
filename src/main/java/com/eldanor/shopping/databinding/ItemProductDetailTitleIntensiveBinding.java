package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class ItemProductDetailTitleIntensiveBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivStoreImg;
    @NonNull
    public final android.widget.ImageView ivSupplier;
    @NonNull
    public final android.widget.LinearLayout llStore;
    @NonNull
    public final android.widget.TextView productTvDesc;
    @NonNull
    public final android.widget.TextView productTvName;
    @NonNull
    public final android.widget.LinearLayout saleNumLayout;
    @NonNull
    public final android.widget.LinearLayout specLayout;
    @NonNull
    public final android.widget.LinearLayout storeLayout;
    @NonNull
    public final android.widget.LinearLayout supplierLayout;
    @NonNull
    public final android.widget.LinearLayout tagLayout;
    @NonNull
    public final android.widget.LinearLayout tipLayout;
    @NonNull
    public final android.widget.TextView tvActiveT;
    @NonNull
    public final android.widget.TextView tvGoStore;
    @NonNull
    public final android.widget.TextView tvMarketPrice;
    @NonNull
    public final android.widget.TextView tvNum;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvSaleNum;
    @NonNull
    public final android.widget.TextView tvStoreName;
    @NonNull
    public final android.widget.TextView tvStoreNum;
    @NonNull
    public final android.widget.TextView tvStorePrice;
    @NonNull
    public final android.widget.TextView tvSupplier;
    @NonNull
    public final android.widget.TextView tvSupplierTitle;
    @NonNull
    public final android.widget.TextView tvWarmTips;

    protected ItemProductDetailTitleIntensiveBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivStoreImg
            , android.widget.ImageView ivSupplier
            , android.widget.LinearLayout llStore
            , android.widget.TextView productTvDesc
            , android.widget.TextView productTvName
            , android.widget.LinearLayout saleNumLayout
            , android.widget.LinearLayout specLayout
            , android.widget.LinearLayout storeLayout
            , android.widget.LinearLayout supplierLayout
            , android.widget.LinearLayout tagLayout
            , android.widget.LinearLayout tipLayout
            , android.widget.TextView tvActiveT
            , android.widget.TextView tvGoStore
            , android.widget.TextView tvMarketPrice
            , android.widget.TextView tvNum
            , android.widget.TextView tvPrice
            , android.widget.TextView tvSaleNum
            , android.widget.TextView tvStoreName
            , android.widget.TextView tvStoreNum
            , android.widget.TextView tvStorePrice
            , android.widget.TextView tvSupplier
            , android.widget.TextView tvSupplierTitle
            , android.widget.TextView tvWarmTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStoreImg = ivStoreImg;
        this.ivSupplier = ivSupplier;
        this.llStore = llStore;
        this.productTvDesc = productTvDesc;
        this.productTvName = productTvName;
        this.saleNumLayout = saleNumLayout;
        this.specLayout = specLayout;
        this.storeLayout = storeLayout;
        this.supplierLayout = supplierLayout;
        this.tagLayout = tagLayout;
        this.tipLayout = tipLayout;
        this.tvActiveT = tvActiveT;
        this.tvGoStore = tvGoStore;
        this.tvMarketPrice = tvMarketPrice;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvSaleNum = tvSaleNum;
        this.tvStoreName = tvStoreName;
        this.tvStoreNum = tvStoreNum;
        this.tvStorePrice = tvStorePrice;
        this.tvSupplier = tvSupplier;
        this.tvSupplierTitle = tvSupplierTitle;
        this.tvWarmTips = tvWarmTips;
    }

    @NonNull
    public static ItemProductDetailTitleIntensiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductDetailTitleIntensiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemProductDetailTitleIntensiveBinding>inflateInternal(inflater, R.layout.item_product_detail_title_intensive, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProductDetailTitleIntensiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductDetailTitleIntensiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemProductDetailTitleIntensiveBinding>inflateInternal(inflater, R.layout.item_product_detail_title_intensive, null, false, component);
    }

    public static ItemProductDetailTitleIntensiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductDetailTitleIntensiveBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemProductDetailTitleIntensiveBinding) bind(component, view, R.layout.item_product_detail_title_intensive);
    }
}
