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

public abstract class ItemConfirmOrderStoreFooterChildBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final android.widget.TextView tvValue;

    @Bindable
    protected com.eldanor.shopping.bean.CalculatePrice mItem;

    protected ItemConfirmOrderStoreFooterChildBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.EditText etContent
            , android.widget.TextView tvValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.tvValue = tvValue;
    }

    public abstract void setItem(@Nullable com.eldanor.shopping.bean.CalculatePrice item);

    @Nullable
    public com.eldanor.shopping.bean.CalculatePrice getItem() {
        return mItem;
    }

    @NonNull
    public static ItemConfirmOrderStoreFooterChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemConfirmOrderStoreFooterChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemConfirmOrderStoreFooterChildBinding>inflateInternal(inflater, R.layout.item_confirm_order_store_footer_child, root, attachToRoot, component);
    }

    @NonNull
    public static ItemConfirmOrderStoreFooterChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemConfirmOrderStoreFooterChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemConfirmOrderStoreFooterChildBinding>inflateInternal(inflater, R.layout.item_confirm_order_store_footer_child, null, false, component);
    }

    public static ItemConfirmOrderStoreFooterChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemConfirmOrderStoreFooterChildBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemConfirmOrderStoreFooterChildBinding) bind(component, view, R.layout.item_confirm_order_store_footer_child);
    }
}
