package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class ActivitySupplierDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout frameLayout;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivChat;
    @NonNull
    public final android.widget.ImageView tabIcon;
    @NonNull
    public final android.widget.TextView tabText;
    @NonNull
    public final android.widget.TextView tvAptitudes;

    protected ActivitySupplierDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout frameLayout
            , android.widget.ImageView ivBack
            , android.widget.ImageView ivChat
            , android.widget.ImageView tabIcon
            , android.widget.TextView tabText
            , android.widget.TextView tvAptitudes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.ivBack = ivBack;
        this.ivChat = ivChat;
        this.tabIcon = tabIcon;
        this.tabText = tabText;
        this.tvAptitudes = tvAptitudes;
    }

    @NonNull
    public static ActivitySupplierDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySupplierDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySupplierDetailBinding>inflateInternal(inflater, R.layout.activity_supplier_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySupplierDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySupplierDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySupplierDetailBinding>inflateInternal(inflater, R.layout.activity_supplier_detail, null, false, component);
    }

    public static ActivitySupplierDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySupplierDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySupplierDetailBinding) bind(component, view, R.layout.activity_supplier_detail);
    }
}
