package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class ItemSupplierImageListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout imageContainer;
    @NonNull
    public final android.widget.TextView tvName;

    protected ItemSupplierImageListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout imageContainer
            , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageContainer = imageContainer;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemSupplierImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSupplierImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSupplierImageListBinding>inflateInternal(inflater, R.layout.item_supplier_image_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSupplierImageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSupplierImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSupplierImageListBinding>inflateInternal(inflater, R.layout.item_supplier_image_list, null, false, component);
    }

    public static ItemSupplierImageListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSupplierImageListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSupplierImageListBinding) bind(component, view, R.layout.item_supplier_image_list);
    }
}
