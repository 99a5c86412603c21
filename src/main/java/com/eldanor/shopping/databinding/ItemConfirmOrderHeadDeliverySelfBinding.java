package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class ItemConfirmOrderHeadDeliverySelfBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout addressLayout;
    @NonNull
    public final android.widget.TextView addressTv;
    @NonNull
    public final android.widget.LinearLayout deliveryLayout;
    @NonNull
    public final android.widget.TextView deliveryTv;
    @NonNull
    public final android.widget.LinearLayout deliveryTypeLayout;
    @NonNull
    public final android.widget.TextView namePhoneTv;
    @NonNull
    public final android.widget.LinearLayout selfPlaceLayout;
    @NonNull
    public final android.widget.TextView selfPlaceTv;
    @NonNull
    public final android.widget.TextView tvTip;

    protected ItemConfirmOrderHeadDeliverySelfBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout addressLayout
            , android.widget.TextView addressTv
            , android.widget.LinearLayout deliveryLayout
            , android.widget.TextView deliveryTv
            , android.widget.LinearLayout deliveryTypeLayout
            , android.widget.TextView namePhoneTv
            , android.widget.LinearLayout selfPlaceLayout
            , android.widget.TextView selfPlaceTv
            , android.widget.TextView tvTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLayout = addressLayout;
        this.addressTv = addressTv;
        this.deliveryLayout = deliveryLayout;
        this.deliveryTv = deliveryTv;
        this.deliveryTypeLayout = deliveryTypeLayout;
        this.namePhoneTv = namePhoneTv;
        this.selfPlaceLayout = selfPlaceLayout;
        this.selfPlaceTv = selfPlaceTv;
        this.tvTip = tvTip;
    }

    @NonNull
    public static ItemConfirmOrderHeadDeliverySelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemConfirmOrderHeadDeliverySelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemConfirmOrderHeadDeliverySelfBinding>inflateInternal(inflater, R.layout.item_confirm_order_head_delivery_self, root, attachToRoot, component);
    }

    @NonNull
    public static ItemConfirmOrderHeadDeliverySelfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemConfirmOrderHeadDeliverySelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemConfirmOrderHeadDeliverySelfBinding>inflateInternal(inflater, R.layout.item_confirm_order_head_delivery_self, null, false, component);
    }

    public static ItemConfirmOrderHeadDeliverySelfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemConfirmOrderHeadDeliverySelfBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemConfirmOrderHeadDeliverySelfBinding) bind(component, view, R.layout.item_confirm_order_head_delivery_self);
    }
}
