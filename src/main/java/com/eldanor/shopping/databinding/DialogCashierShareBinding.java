package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class DialogCashierShareBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.LinearLayout llTime;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvCircle;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvPoster;
    @NonNull
    public final android.widget.TextView tvQq;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvWechat;
    @NonNull
    public final android.widget.TextView tvYg;

    protected DialogCashierShareBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivClose
            , android.widget.LinearLayout llTime
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.TextView tvCircle
            , android.widget.TextView tvCount
            , android.widget.TextView tvPoster
            , android.widget.TextView tvQq
            , android.widget.TextView tvTime
            , android.widget.TextView tvWechat
            , android.widget.TextView tvYg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.llTime = llTime;
        this.recyclerView = recyclerView;
        this.tvCircle = tvCircle;
        this.tvCount = tvCount;
        this.tvPoster = tvPoster;
        this.tvQq = tvQq;
        this.tvTime = tvTime;
        this.tvWechat = tvWechat;
        this.tvYg = tvYg;
    }

    @NonNull
    public static DialogCashierShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCashierShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogCashierShareBinding>inflateInternal(inflater, R.layout.dialog_cashier_share, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCashierShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCashierShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogCashierShareBinding>inflateInternal(inflater, R.layout.dialog_cashier_share, null, false, component);
    }

    public static DialogCashierShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCashierShareBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogCashierShareBinding) bind(component, view, R.layout.dialog_cashier_share);
    }
}
