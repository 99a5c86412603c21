package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class ItemGiftDeitalTitleBinding extends ViewDataBinding {


    protected ItemGiftDeitalTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemGiftDeitalTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGiftDeitalTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemGiftDeitalTitleBinding>inflateInternal(inflater, R.layout.item_gift_deital_title, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGiftDeitalTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGiftDeitalTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemGiftDeitalTitleBinding>inflateInternal(inflater, R.layout.item_gift_deital_title, null, false, component);
    }

    public static ItemGiftDeitalTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGiftDeitalTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGiftDeitalTitleBinding) bind(component, view, R.layout.item_gift_deital_title);
    }
}
