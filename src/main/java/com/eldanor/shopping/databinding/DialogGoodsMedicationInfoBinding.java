package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class DialogGoodsMedicationInfoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.youth.banner.Banner banner;

    @NonNull
    public final android.widget.ImageView ivCancel;

    @NonNull
    public final android.widget.TextView tvMedicationContent;

    @NonNull
    public final android.widget.TextView tvMedicationName;

    protected DialogGoodsMedicationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.youth.banner.Banner banner
            , android.widget.ImageView ivCancel
            , android.widget.TextView tvMedicationContent
            , android.widget.TextView tvMedicationName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.ivCancel = ivCancel;
        this.tvMedicationContent = tvMedicationContent;
        this.tvMedicationName = tvMedicationName;
    }

    @NonNull
    public static DialogGoodsMedicationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGoodsMedicationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogGoodsMedicationInfoBinding>inflateInternal(inflater, R.layout.dialog_goods_medication_info, root, attachToRoot, component);
    }

    @NonNull
    public static DialogGoodsMedicationInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogGoodsMedicationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogGoodsMedicationInfoBinding>inflateInternal(inflater, R.layout.dialog_goods_medication_info, null, false, component);
    }

    public static DialogGoodsMedicationInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGoodsMedicationInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogGoodsMedicationInfoBinding) bind(component, view, R.layout.dialog_goods_medication_info);
    }
}
