/*
 * Exposes the three views of the fragment_spike_child layout as public final fields and offers
 * static inflate and bind methods that create the binding for that layout. There are no variables,
 * and the subclass only passes in the views.
 */
package com.eldanor.yeahgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldanor.yeahgo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSpikeChildBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivGoTop;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refresh;

    /**
     * Arguments follow the field declaration order; the subclass fills them from binding slots 3,
     * 2 and 1 in that order.
     */
    protected FragmentSpikeChildBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGoTop, RecyclerView recyclerView, SmartRefreshLayout refresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoTop = ivGoTop;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
    }



    @NonNull
    public static FragmentSpikeChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSpikeChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSpikeChildBinding>inflateInternal(inflater, R.layout.fragment_spike_child, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSpikeChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSpikeChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSpikeChildBinding>inflateInternal(inflater, R.layout.fragment_spike_child, null, false, component);
    }

    public static FragmentSpikeChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static FragmentSpikeChildBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSpikeChildBinding) bind(component, view, R.layout.fragment_spike_child);
    }
}
