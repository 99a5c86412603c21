package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class ItemConfirmOrderChildBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.view.View inNum;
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
    public final android.widget.TextView tvBatch;

    @Bindable
    protected com.eldanor.widget.bean.ConfirmGoodsInfoBean mItem;

    protected ItemConfirmOrderChildBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View inNum
            , android.widget.ImageView orderIvImg
            , android.widget.TextView orderTvDesc
            , android.widget.TextView orderTvMoney
            , android.widget.TextView orderTvName
            , android.widget.TextView orderTvPriceChild
            , android.widget.TextView tvBatch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inNum = inNum;
        this.orderIvImg = orderIvImg;
        this.orderTvDesc = orderTvDesc;
        this.orderTvMoney = orderTvMoney;
        this.orderTvName = orderTvName;
        this.orderTvPriceChild = orderTvPriceChild;
        this.tvBatch = tvBatch;
    }

    public abstract void setItem(@Nullable com.eldanor.widget.bean.ConfirmGoodsInfoBean item);

    @Nullable
    public com.eldanor.widget.bean.ConfirmGoodsInfoBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemConfirmOrderChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemConfirmOrderChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemConfirmOrderChildBinding>inflateInternal(inflater, R.layout.item_confirm_order_child, root, attachToRoot, component);
    }

    @NonNull
    public static ItemConfirmOrderChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemConfirmOrderChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemConfirmOrderChildBinding>inflateInternal(inflater, R.layout.item_confirm_order_child, null, false, component);
    }

    public static ItemConfirmOrderChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemConfirmOrderChildBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemConfirmOrderChildBinding) bind(component, view, R.layout.item_confirm_order_child);
    }
}
