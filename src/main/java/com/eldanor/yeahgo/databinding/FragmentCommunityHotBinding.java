/*
 * Declares the typed handle for fragment_community_hot, exposing its empty-state view, refresh
 * container and list as public final fields. Every static inflate and bind method routes to a
 * ViewDataBinding helper keyed by R.layout.fragment_community_hot. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the overloads that take one.
 */
package com.eldanor.yeahgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldanor.widget.views.YGEmptyView;
import com.eldanor.yeahgo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Callers get instances only through inflate or bind; rebinding is left to a subclass.
 */
public abstract class FragmentCommunityHotBinding extends ViewDataBinding {
  @NonNull
  public final YGEmptyView emptyLayout;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The views arrive already located and are stored in final fields, so they cannot be swapped
   * after construction.
   */
  protected FragmentCommunityHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YGEmptyView emptyLayout, SmartRefreshLayout mRefreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.mRefreshLayout = mRefreshLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * With attachToParent false, parent only supplies layout params and the caller adds the root
   * itself.
   */
  @NonNull
  public static FragmentCommunityHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and passes it unchanged to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentCommunityHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityHotBinding>inflateInternal(inflater, R.layout.fragment_community_hot, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCommunityHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching: the root has no layout params until a container adds it.
   */
  @NonNull
  @Deprecated
  public static FragmentCommunityHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityHotBinding>inflateInternal(inflater, R.layout.fragment_community_hot, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_community_hot instead of inflating again.
   */
  public static FragmentCommunityHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityHotBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommunityHotBinding)bind(component, view, R.layout.fragment_community_hot);
  }
}
