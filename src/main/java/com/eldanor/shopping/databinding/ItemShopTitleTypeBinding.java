package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class ItemShopTitleTypeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView activityBuyTypeNameTv;
    @NonNull
    public final android.widget.ImageView ivImg;
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.widget.LinearLayout llSendtype;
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
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvName;

    protected ItemShopTitleTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView activityBuyTypeNameTv
            , android.widget.ImageView ivImg
            , android.widget.LinearLayout llRoot
            , android.widget.LinearLayout llSendtype
            , android.widget.TextView productTvDesc
            , android.widget.TextView productTvName
            , android.widget.TextView productTvPrice1
            , android.widget.TextView productTvSale
            , android.widget.TextView productTvSaleNum
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityBuyTypeNameTv = activityBuyTypeNameTv;
        this.ivImg = ivImg;
        this.llRoot = llRoot;
        this.llSendtype = llSendtype;
        this.productTvDesc = productTvDesc;
        this.productTvName = productTvName;
        this.productTvPrice1 = productTvPrice1;
        this.productTvSale = productTvSale;
        this.productTvSaleNum = productTvSaleNum;
        this.recyclerView = recyclerView;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemShopTitleTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShopTitleTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShopTitleTypeBinding>inflateInternal(inflater, R.layout.item_shop_title_type, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShopTitleTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShopTitleTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemShopTitleTypeBinding>inflateInternal(inflater, R.layout.item_shop_title_type, null, false, component);
    }

    public static ItemShopTitleTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShopTitleTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemShopTitleTypeBinding) bind(component, view, R.layout.item_shop_title_type);
    }
}
