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

public abstract class ItemConfirmOrderBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.EditText etNote;
    @NonNull
    public final android.widget.TextView inNum;
    @NonNull
    public final android.widget.ImageView ivAdd;
    @NonNull
    public final android.widget.ImageView ivMinus;
    @NonNull
    public final android.widget.ImageView orderIvImg;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView orderRecycler;
    @NonNull
    public final android.widget.TextView orderTvFreight;
    @NonNull
    public final android.widget.TextView orderTvMoney;
    @NonNull
    public final android.widget.TextView orderTvName;
    @NonNull
    public final android.widget.TextView orderTvPrice;
    @NonNull
    public final android.widget.TextView orderTvPriceChild;
    @NonNull
    public final android.widget.TextView orderTvRemark;
    @NonNull
    public final android.widget.TextView tvBatch;
    @NonNull
    public final android.widget.TextView tvChat;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvStoreTip;

    @Bindable
    protected com.eldanor.widget.bean.ConfirmStoreInfoBean mItem;

    protected ItemConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.EditText etNote
            , android.widget.TextView inNum
            , android.widget.ImageView ivAdd
            , android.widget.ImageView ivMinus
            , android.widget.ImageView orderIvImg
            , androidx.recyclerview.widget.RecyclerView orderRecycler
            , android.widget.TextView orderTvFreight
            , android.widget.TextView orderTvMoney
            , android.widget.TextView orderTvName
            , android.widget.TextView orderTvPrice
            , android.widget.TextView orderTvPriceChild
            , android.widget.TextView orderTvRemark
            , android.widget.TextView tvBatch
            , android.widget.TextView tvChat
            , android.widget.TextView tvCount
            , android.widget.TextView tvPhone
            , android.widget.TextView tvStoreTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etNote = etNote;
        this.inNum = inNum;
        this.ivAdd = ivAdd;
        this.ivMinus = ivMinus;
        this.orderIvImg = orderIvImg;
        this.orderRecycler = orderRecycler;
        this.orderTvFreight = orderTvFreight;
        this.orderTvMoney = orderTvMoney;
        this.orderTvName = orderTvName;
        this.orderTvPrice = orderTvPrice;
        this.orderTvPriceChild = orderTvPriceChild;
        this.orderTvRemark = orderTvRemark;
        this.tvBatch = tvBatch;
        this.tvChat = tvChat;
        this.tvCount = tvCount;
        this.tvPhone = tvPhone;
        this.tvStoreTip = tvStoreTip;
    }

    public abstract void setItem(@Nullable com.eldanor.widget.bean.ConfirmStoreInfoBean item);

    @Nullable
    public com.eldanor.widget.bean.ConfirmStoreInfoBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemConfirmOrderBinding>inflateInternal(inflater, R.layout.item_confirm_order, root, attachToRoot, component);
    }

    @NonNull
    public static ItemConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemConfirmOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemConfirmOrderBinding>inflateInternal(inflater, R.layout.item_confirm_order, null, false, component);
    }

    public static ItemConfirmOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemConfirmOrderBinding) bind(component, view, R.layout.item_confirm_order);
    }
}
