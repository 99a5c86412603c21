package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class ItemBrokerageListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView tvAll;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNum;

    protected ItemBrokerageListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvAll
            , android.widget.TextView tvCount
            , android.widget.TextView tvName
            , android.widget.TextView tvNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAll = tvAll;
        this.tvCount = tvCount;
        this.tvName = tvName;
        this.tvNum = tvNum;
    }

    @NonNull
    public static ItemBrokerageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBrokerageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBrokerageListBinding>inflateInternal(inflater, R.layout.item_brokerage_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBrokerageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBrokerageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemBrokerageListBinding>inflateInternal(inflater, R.layout.item_brokerage_list, null, false, component);
    }

    public static ItemBrokerageListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBrokerageListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemBrokerageListBinding) bind(component, view, R.layout.item_brokerage_list);
    }
}
