package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class ActivitySupplierSearchGoodsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final android.widget.TextView statusBar;
    @NonNull
    public final android.widget.TextView tvSearch;

    protected ActivitySupplierSearchGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout container
            , android.widget.EditText etSearch
            , android.widget.ImageView ivBack
            , android.widget.ImageView ivDelete
            , android.widget.TextView statusBar
            , android.widget.TextView tvSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.statusBar = statusBar;
        this.tvSearch = tvSearch;
    }

    @NonNull
    public static ActivitySupplierSearchGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySupplierSearchGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySupplierSearchGoodsBinding>inflateInternal(inflater, R.layout.activity_supplier_search_goods, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySupplierSearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySupplierSearchGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySupplierSearchGoodsBinding>inflateInternal(inflater, R.layout.activity_supplier_search_goods, null, false, component);
    }

    public static ActivitySupplierSearchGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySupplierSearchGoodsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySupplierSearchGoodsBinding) bind(component, view, R.layout.activity_supplier_search_goods);
    }
}
