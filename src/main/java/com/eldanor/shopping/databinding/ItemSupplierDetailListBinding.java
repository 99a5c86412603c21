package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class ItemSupplierDetailListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivImg;
    @NonNull
    public final android.widget.TextView tvMarketPrice;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvSaleNum;
    @NonNull
    public final android.widget.TextView tvSalePrice;

    protected ItemSupplierDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivImg
            , android.widget.TextView tvMarketPrice
            , android.widget.TextView tvName
            , android.widget.TextView tvSaleNum
            , android.widget.TextView tvSalePrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.tvMarketPrice = tvMarketPrice;
        this.tvName = tvName;
        this.tvSaleNum = tvSaleNum;
        this.tvSalePrice = tvSalePrice;
    }

    @NonNull
    public static ItemSupplierDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSupplierDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSupplierDetailListBinding>inflateInternal(inflater, R.layout.item_supplier_detail_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSupplierDetailListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSupplierDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSupplierDetailListBinding>inflateInternal(inflater, R.layout.item_supplier_detail_list, null, false, component);
    }

    public static ItemSupplierDetailListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSupplierDetailListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSupplierDetailListBinding) bind(component, view, R.layout.item_supplier_detail_list);
    }
}
