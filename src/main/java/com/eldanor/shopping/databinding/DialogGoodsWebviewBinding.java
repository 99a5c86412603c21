package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class DialogGoodsWebviewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivCancel;

    @NonNull
    public final android.widget.TextView tvMedicationName;

    @NonNull
    public final android.webkit.WebView webView;

    protected DialogGoodsWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivCancel
            , android.widget.TextView tvMedicationName
            , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCancel = ivCancel;
        this.tvMedicationName = tvMedicationName;
        this.webView = webView;
    }

    @NonNull
    public static DialogGoodsWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGoodsWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogGoodsWebviewBinding>inflateInternal(inflater, R.layout.dialog_goods_webview, root, attachToRoot, component);
    }

    @NonNull
    public static DialogGoodsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGoodsWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogGoodsWebviewBinding>inflateInternal(inflater, R.layout.dialog_goods_webview, null, false, component);
    }

    public static DialogGoodsWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGoodsWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogGoodsWebviewBinding) bind(component, view, R.layout.dialog_goods_webview);
    }
}
