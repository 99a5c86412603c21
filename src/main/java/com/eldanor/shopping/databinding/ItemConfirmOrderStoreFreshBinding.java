package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class ItemConfirmOrderStoreFreshBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.EditText etNote;
    @NonNull
    public final android.widget.ImageView ivAdd;
    @NonNull
    public final android.widget.ImageView ivImg;
    @NonNull
    public final android.widget.ImageView ivMinus;
    @NonNull
    public final android.widget.ImageView orderIvImg;
    @NonNull
    public final android.widget.TextView orderTvDesc;
    @NonNull
    public final android.widget.TextView orderTvMoney;
    @NonNull
    public final android.widget.TextView orderTvName;
    @NonNull
    public final android.widget.TextView orderTvPriceChild;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout remarkLayout;
    @NonNull
    public final android.widget.TextView tvBatch;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvExtend;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvStorePrice;

    protected ItemConfirmOrderStoreFreshBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.EditText etNote
            , android.widget.ImageView ivAdd
            , android.widget.ImageView ivImg
            , android.widget.ImageView ivMinus
            , android.widget.ImageView orderIvImg
            , android.widget.TextView orderTvDesc
            , android.widget.TextView orderTvMoney
            , android.widget.TextView orderTvName
            , android.widget.TextView orderTvPriceChild
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.LinearLayout remarkLayout
            , android.widget.TextView tvBatch
            , android.widget.TextView tvCount
            , android.widget.TextView tvExtend
            , android.widget.TextView tvName
            , android.widget.TextView tvStorePrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etNote = etNote;
        this.ivAdd = ivAdd;
        this.ivImg = ivImg;
        this.ivMinus = ivMinus;
        this.orderIvImg = orderIvImg;
        this.orderTvDesc = orderTvDesc;
        this.orderTvMoney = orderTvMoney;
        this.orderTvName = orderTvName;
        this.orderTvPriceChild = orderTvPriceChild;
        this.recyclerView = recyclerView;
        this.remarkLayout = remarkLayout;
        this.tvBatch = tvBatch;
        this.tvCount = tvCount;
        this.tvExtend = tvExtend;
        this.tvName = tvName;
        this.tvStorePrice = tvStorePrice;
    }

    @NonNull
    public static ItemConfirmOrderStoreFreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemConfirmOrderStoreFreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemConfirmOrderStoreFreshBinding>inflateInternal(inflater, R.layout.item_confirm_order_store_fresh, root, attachToRoot, component);
    }

    @NonNull
    public static ItemConfirmOrderStoreFreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemConfirmOrderStoreFreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemConfirmOrderStoreFreshBinding>inflateInternal(inflater, R.layout.item_confirm_order_store_fresh, null, false, component);
    }

    public static ItemConfirmOrderStoreFreshBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemConfirmOrderStoreFreshBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemConfirmOrderStoreFreshBinding) bind(component, view, R.layout.item_confirm_order_store_fresh);
    }
}
