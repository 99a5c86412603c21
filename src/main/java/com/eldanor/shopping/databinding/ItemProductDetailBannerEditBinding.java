package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class ItemProductDetailBannerEditBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvPoint;

    protected ItemProductDetailBannerEditBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.youth.banner.Banner banner
            , android.widget.TextView tvDelete
            , android.widget.TextView tvPoint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.tvDelete = tvDelete;
        this.tvPoint = tvPoint;
    }

    @NonNull
    public static ItemProductDetailBannerEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductDetailBannerEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemProductDetailBannerEditBinding>inflateInternal(inflater, R.layout.item_product_detail_banner_edit, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProductDetailBannerEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductDetailBannerEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemProductDetailBannerEditBinding>inflateInternal(inflater, R.layout.item_product_detail_banner_edit, null, false, component);
    }

    public static ItemProductDetailBannerEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductDetailBannerEditBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemProductDetailBannerEditBinding) bind(component, view, R.layout.item_product_detail_banner_edit);
    }
}
