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
import com.eldanor.widget.bean.AddressListBean;

public abstract class ItemConfirmOrderHeadBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout clAddress;
    @NonNull
    public final android.widget.TextView llNoAddress;
    @NonNull
    public final android.widget.ImageView orderIvArrow;
    @NonNull
    public final android.widget.TextView orderTvName;
    // variables
    @Bindable
    protected AddressListBean mItem;

    protected ItemConfirmOrderHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout clAddress
            , android.widget.TextView llNoAddress
            , android.widget.ImageView orderIvArrow
            , android.widget.TextView orderTvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAddress = clAddress;
        this.llNoAddress = llNoAddress;
        this.orderIvArrow = orderIvArrow;
        this.orderTvName = orderTvName;
    }

    public abstract void setItem(@Nullable AddressListBean item);

    @Nullable
    public AddressListBean getItem() {
        return mItem;
    }

    @NonNull
    public static ItemConfirmOrderHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemConfirmOrderHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemConfirmOrderHeadBinding>inflateInternal(inflater, R.layout.item_confirm_order_head, root, attachToRoot, component);
    }

    @NonNull
    public static ItemConfirmOrderHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemConfirmOrderHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemConfirmOrderHeadBinding>inflateInternal(inflater, R.layout.item_confirm_order_head, null, false, component);
    }

    public static ItemConfirmOrderHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemConfirmOrderHeadBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemConfirmOrderHeadBinding) bind(component, view, R.layout.item_confirm_order_head);
    }
}
