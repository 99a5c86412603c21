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
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.view.View ivBannerForeground;
    @NonNull
    public final com.eldanor.widget.views.AutoRollRecyclerView rollRecycler;
    @NonNull
    public final android.widget.TextView statusView;
    @NonNull
    public final android.widget.TextView tvBannerTip;

    protected ItemProductDetailBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.youth.banner.Banner banner
            , android.view.View ivBannerForeground
            , com.eldanor.widget.views.AutoRollRecyclerView rollRecycler
            , android.widget.TextView statusView
            , android.widget.TextView tvBannerTip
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
