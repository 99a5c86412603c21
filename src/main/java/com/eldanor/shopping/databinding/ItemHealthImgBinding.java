package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class ItemHealthImgBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivHealthImg;

    protected ItemHealthImgBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivHealthImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHealthImg = ivHealthImg;
    }

    @NonNull
    public static ItemHealthImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHealthImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHealthImgBinding>inflateInternal(inflater, R.layout.item_health_img, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHealthImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHealthImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHealthImgBinding>inflateInternal(inflater, R.layout.item_health_img, null, false, component);
    }

    public static ItemHealthImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHealthImgBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHealthImgBinding) bind(component, view, R.layout.item_health_img);
    }
}
