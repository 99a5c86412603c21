package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class ItemProductDetailTitle1688Binding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView activityBuyTypeNameTv;
    @NonNull
    public final android.widget.TextView productTvDesc;
    @NonNull
    public final android.widget.TextView productTvName;
    @NonNull
    public final android.widget.TextView productTvPrice1;
    @NonNull
    public final android.widget.TextView productTvSale;
    @NonNull
    public final android.widget.TextView productTvSaleNum;
    @NonNull
    public final android.widget.LinearLayout specLayout;
    @NonNull
    public final android.widget.TextView specTv;

    protected ItemProductDetailTitle1688Binding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView activityBuyTypeNameTv
            , android.widget.TextView productTvDesc
            , android.widget.TextView productTvName
            , android.widget.TextView productTvPrice1
            , android.widget.TextView productTvSale
            , android.widget.TextView productTvSaleNum
            , android.widget.LinearLayout specLayout
            , android.widget.TextView specTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityBuyTypeNameTv = activityBuyTypeNameTv;
        this.productTvDesc = productTvDesc;
        this.productTvName = productTvName;
        this.productTvPrice1 = productTvPrice1;
        this.productTvSale = productTvSale;
        this.productTvSaleNum = productTvSaleNum;
        this.specLayout = specLayout;
        this.specTv = specTv;
    }

    @NonNull
    public static ItemProductDetailTitle1688Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductDetailTitle1688Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemProductDetailTitle1688Binding>inflateInternal(inflater, R.layout.item_product_detail_title_1688, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProductDetailTitle1688Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductDetailTitle1688Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemProductDetailTitle1688Binding>inflateInternal(inflater, R.layout.item_product_detail_title_1688, null, false, component);
    }

    public static ItemProductDetailTitle1688Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductDetailTitle1688Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemProductDetailTitle1688Binding) bind(component, view, R.layout.item_product_detail_title_1688);
    }
}
