package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class ItemProductDetailBannerBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.view.View banner;
    @NonNull
    public final android.view.View ivBannerForeground;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rollRecycler;
    @NonNull
    public final android.widget.TextView statusView;
    @NonNull
    public final android.view.View tvBannerTip;

    protected ItemProductDetailBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View banner
            , android.view.View ivBannerForeground
            , androidx.recyclerview.widget.RecyclerView rollRecycler
            , android.widget.TextView statusView
            , android.view.View tvBannerTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.ivBannerForeground = ivBannerForeground;
        this.rollRecycler = rollRecycler;
        this.statusView = statusView;
        this.tvBannerTip = tvBannerTip;
    }

    @NonNull
    public static ItemProductDetailBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductDetailBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemProductDetailBannerBinding>inflateInternal(inflater, R.layout.item_product_detail_banner, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProductDetailBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductDetailBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemProductDetailBannerBinding>inflateInternal(inflater, R.layout.item_product_detail_banner, null, false, component);
    }

    public static ItemProductDetailBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductDetailBannerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemProductDetailBannerBinding) bind(component, view, R.layout.item_product_detail_banner);
    }
}
