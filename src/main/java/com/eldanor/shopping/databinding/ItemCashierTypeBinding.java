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

public abstract class ItemCashierTypeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.CheckBox cashierCb;
    @NonNull
    public final android.widget.ImageView cashierIvLogo;
    @NonNull
    public final android.widget.TextView cashierTvMoney;
    @NonNull
    public final android.widget.TextView cashierTvName;

    @Bindable
    protected com.eldanor.shopping.bean.PayTypeList mItem;

    protected ItemCashierTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.CheckBox cashierCb
            , android.widget.ImageView cashierIvLogo
            , android.widget.TextView cashierTvMoney
            , android.widget.TextView cashierTvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cashierCb = cashierCb;
        this.cashierIvLogo = cashierIvLogo;
        this.cashierTvMoney = cashierTvMoney;
        this.cashierTvName = cashierTvName;
    }

    public abstract void setItem(@Nullable com.eldanor.shopping.bean.PayTypeList item);

    @Nullable
    public com.eldanor.shopping.bean.PayTypeList getItem() {
        return mItem;
    }

    @NonNull
    public static ItemCashierTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCashierTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCashierTypeBinding>inflateInternal(inflater, R.layout.item_cashier_type, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCashierTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCashierTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCashierTypeBinding>inflateInternal(inflater, R.layout.item_cashier_type, null, false, component);
    }

    public static ItemCashierTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCashierTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCashierTypeBinding) bind(component, view, R.layout.item_cashier_type);
    }
}
