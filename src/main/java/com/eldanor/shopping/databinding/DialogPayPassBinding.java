package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class DialogPayPassBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView cancelImg;
    @NonNull
    public final com.eldanor.shopping.ui.view.PayPsdInputView password;
    @NonNull
    public final android.widget.TextView tvPrice;

    protected DialogPayPassBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView cancelImg
            , com.eldanor.shopping.ui.view.PayPsdInputView password
            , android.widget.TextView tvPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelImg = cancelImg;
        this.password = password;
        this.tvPrice = tvPrice;
    }

    @NonNull
    public static DialogPayPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPayPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPayPassBinding>inflateInternal(inflater, R.layout.dialog_pay_pass, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPayPassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPayPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogPayPassBinding>inflateInternal(inflater, R.layout.dialog_pay_pass, null, false, component);
    }

    public static DialogPayPassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPayPassBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogPayPassBinding) bind(component, view, R.layout.dialog_pay_pass);
    }
}
