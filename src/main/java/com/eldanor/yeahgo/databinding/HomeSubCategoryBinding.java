/*
 * Gives typed access to the two views of the home_sub_category layout and provides static inflate
 * and bind methods that create the binding for that layout through ViewDataBinding. No variables
 * are declared, so callers use the fields directly after inflation.
 */
package com.eldanor.yeahgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldanor.yeahgo.R;

public abstract class HomeSubCategoryBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout homeSubCategoryLayout;
    @NonNull
    public final RecyclerView subRv;

    /**
     * Arguments follow the field declaration order, and _localFieldCount is the number of observed
     * slots the base class reserves.
     */
    protected HomeSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout homeSubCategoryLayout, RecyclerView subRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeSubCategoryLayout = homeSubCategoryLayout;
        this.subRv = subRv;
    }



    @NonNull
    public static HomeSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeSubCategoryBinding>inflateInternal(inflater, R.layout.home_sub_category, root, attachToRoot, component);
    }

    @NonNull
    public static HomeSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomeSubCategoryBinding>inflateInternal(inflater, R.layout.home_sub_category, null, false, component);
    }

    public static HomeSubCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static HomeSubCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeSubCategoryBinding) bind(component, view, R.layout.home_sub_category);
    }
}
