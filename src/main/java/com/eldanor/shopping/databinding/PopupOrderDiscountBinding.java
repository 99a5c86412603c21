package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class PopupOrderDiscountBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView popIvClose;
    @NonNull
    public final android.widget.LinearLayout popLlEmpty;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView popRecycler;
    @NonNull
    public final android.widget.TextView popTvDesc;
    @NonNull
    public final android.widget.TextView popTvSure;
    @NonNull
    public final android.widget.TextView popTvUnUsed;
    @NonNull
    public final android.widget.TextView popTvUsed;

    protected PopupOrderDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView popIvClose
            , android.widget.LinearLayout popLlEmpty
            , androidx.recyclerview.widget.RecyclerView popRecycler
            , android.widget.TextView popTvDesc
            , android.widget.TextView popTvSure
            , android.widget.TextView popTvUnUsed
            , android.widget.TextView popTvUsed
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.popIvClose = popIvClose;
        this.popLlEmpty = popLlEmpty;
        this.popRecycler = popRecycler;
        this.popTvDesc = popTvDesc;
        this.popTvSure = popTvSure;
        this.popTvUnUsed = popTvUnUsed;
        this.popTvUsed = popTvUsed;
    }

    @NonNull
    public static PopupOrderDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupOrderDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupOrderDiscountBinding>inflateInternal(inflater, R.layout.popup_order_discount, root, attachToRoot, component);
    }

    @NonNull
    public static PopupOrderDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopupOrderDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopupOrderDiscountBinding>inflateInternal(inflater, R.layout.popup_order_discount, null, false, component);
    }

    public static PopupOrderDiscountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupOrderDiscountBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopupOrderDiscountBinding) bind(component, view, R.layout.popup_order_discount);
    }
}
