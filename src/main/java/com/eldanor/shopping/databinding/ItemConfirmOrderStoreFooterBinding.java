package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class ItemConfirmOrderStoreFooterBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView clAddress;
    @NonNull
    public final android.widget.TextView llNoAddress;
    @NonNull
    public final android.widget.ImageView orderIvArrow;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView timeTv;
    @NonNull
    public final android.widget.TextView tvBottomTip;
    @NonNull
    public final android.widget.TextView tvTip;

    protected ItemConfirmOrderStoreFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView clAddress
            , android.widget.TextView llNoAddress
            , android.widget.ImageView orderIvArrow
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.TextView timeTv
            , android.widget.TextView tvBottomTip
            , android.widget.TextView tvTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAddress = clAddress;
        this.llNoAddress = llNoAddress;
        this.orderIvArrow = orderIvArrow;
        this.recyclerView = recyclerView;
        this.timeTv = timeTv;
        this.tvBottomTip = tvBottomTip;
        this.tvTip = tvTip;
    }

    @NonNull
    public static ItemConfirmOrderStoreFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemConfirmOrderStoreFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemConfirmOrderStoreFooterBinding>inflateInternal(inflater, R.layout.item_confirm_order_store_footer, root, attachToRoot, component);
    }

    @NonNull
    public static ItemConfirmOrderStoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemConfirmOrderStoreFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemConfirmOrderStoreFooterBinding>inflateInternal(inflater, R.layout.item_confirm_order_store_footer, null, false, component);
    }

    public static ItemConfirmOrderStoreFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemConfirmOrderStoreFooterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemConfirmOrderStoreFooterBinding) bind(component, view, R.layout.item_confirm_order_store_footer);
    }
}
