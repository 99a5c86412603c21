package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class ItemConfirmOrderHeadSelfPlaceBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout addressLayout;
    @NonNull
    public final android.widget.LinearLayout deliveryLayout;
    @NonNull
    public final android.widget.LinearLayout selfPlaceLayout;
    @NonNull
    public final android.widget.TextView selfPlaceTv;
    @NonNull
    public final android.widget.TextView selfStoreNo;
    @NonNull
    public final android.widget.TextView storeAddressTv;
    @NonNull
    public final android.widget.TextView tvTip;

    protected ItemConfirmOrderHeadSelfPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout addressLayout
            , android.widget.LinearLayout deliveryLayout
            , android.widget.LinearLayout selfPlaceLayout
            , android.widget.TextView selfPlaceTv
            , android.widget.TextView selfStoreNo
            , android.widget.TextView storeAddressTv
            , android.widget.TextView tvTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLayout = addressLayout;
        this.deliveryLayout = deliveryLayout;
        this.selfPlaceLayout = selfPlaceLayout;
        this.selfPlaceTv = selfPlaceTv;
        this.selfStoreNo = selfStoreNo;
        this.storeAddressTv = storeAddressTv;
        this.tvTip = tvTip;
    }

    @NonNull
    public static ItemConfirmOrderHeadSelfPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemConfirmOrderHeadSelfPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemConfirmOrderHeadSelfPlaceBinding>inflateInternal(inflater, R.layout.item_confirm_order_head_self_place, root, attachToRoot, component);
    }

    @NonNull
    public static ItemConfirmOrderHeadSelfPlaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemConfirmOrderHeadSelfPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemConfirmOrderHeadSelfPlaceBinding>inflateInternal(inflater, R.layout.item_confirm_order_head_self_place, null, false, component);
    }

    public static ItemConfirmOrderHeadSelfPlaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemConfirmOrderHeadSelfPlaceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemConfirmOrderHeadSelfPlaceBinding) bind(component, view, R.layout.item_confirm_order_head_self_place);
    }
}
