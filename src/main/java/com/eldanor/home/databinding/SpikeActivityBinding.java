/*
 * Holds the views of the spike_activity layout: a refresh layout from the SmartRefresh library,
 * the list inside it, and a go-to-top image. Every static inflate and bind overload resolves to
 * the data binding library, which returns a subclass with these three fields already set.
 * Overloads without a component use DataBindingUtil's default component.
 */
package com.eldanor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldanor.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class SpikeActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The views arrive already found; the base class stores the root and the observed field count.
   */
  protected SpikeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoTop, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoTop = ivGoTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static SpikeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpikeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; with false, root only
    // supplies layout params.
    return ViewDataBinding.<SpikeActivityBinding>inflateInternal(inflater, R.layout.spike_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SpikeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpikeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and must be added by the caller, for
    // example with setContentView(binding.getRoot()).
    return ViewDataBinding.<SpikeActivityBinding>inflateInternal(inflater, R.layout.spike_activity, null, false, component);
  }

  public static SpikeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpikeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from spike_activity.
    return (SpikeActivityBinding)bind(component, view, R.layout.spike_activity);
  }
}
