package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class ItemConfirmOrderHeadTimeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout addressLayout;
    @NonNull
    public final android.widget.TextView clAddress;
    @NonNull
    public final android.widget.LinearLayout deliveryLayout;
    @NonNull
    public final android.widget.TextView llNoAddress;
    @NonNull
    public final android.widget.ImageView orderIvArrow;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout selfPlaceLayout;
    @NonNull
    public final android.widget.TextView timeTv;
    @NonNull
    public final android.widget.TextView tvBottomTip;
    @NonNull
    public final android.widget.TextView tvTip;

    protected ItemConfirmOrderHeadTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout addressLayout
            , android.widget.TextView clAddress
            , android.widget.LinearLayout deliveryLayout
            , android.widget.TextView llNoAddress
            , android.widget.ImageView orderIvArrow
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.LinearLayout selfPlaceLayout
            , android.widget.TextView timeTv
            , android.widget.TextView tvBottomTip
            , android.widget.TextView tvTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLayout = addressLayout;
        this.clAddress = clAddress;
        this.deliveryLayout = deliveryLayout;
        this.llNoAddress = llNoAddress;
        this.orderIvArrow = orderIvArrow;
        this.recyclerView = recyclerView;
        this.selfPlaceLayout = selfPlaceLayout;
        this.timeTv = timeTv;
        this.tvBottomTip = tvBottomTip;
        this.tvTip = tvTip;
    }

    @NonNull
    public static ItemConfirmOrderHeadTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemConfirmOrderHeadTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemConfirmOrderHeadTimeBinding>inflateInternal(inflater, R.layout.item_confirm_order_head_time, root, attachToRoot, component);
    }

    @NonNull
    public static ItemConfirmOrderHeadTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemConfirmOrderHeadTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemConfirmOrderHeadTimeBinding>inflateInternal(inflater, R.layout.item_confirm_order_head_time, null, false, component);
    }

    public static ItemConfirmOrderHeadTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemConfirmOrderHeadTimeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemConfirmOrderHeadTimeBinding) bind(component, view, R.layout.item_confirm_order_head_time);
    }
}
