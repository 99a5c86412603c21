/*
 * Provides final fields for three views of the fragment_fresh layout, a RecyclerView, a
 * YGPersistentRecyclerView and a SmartRefreshLayout, assigned once by the protected constructor.
 * inflate produces a new tree from fragment_fresh and bind wraps an existing tree; overloads
 * lacking a component look up DataBindingUtil's default component and call the overload that takes
 * one, which is where ViewDataBinding is reached.
 */
package com.eldanor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldanor.home.R;
import com.eldanor.widget.views.YGPersistentRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentFreshBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryRv;

  @NonNull
  public final YGPersistentRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Receives views its subclass already located; _localFieldCount passes straight to
   * ViewDataBinding.
   */
  protected FragmentFreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryRv, YGPersistentRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRv = categoryRv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentFreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands root and attachToRoot to the inflation, so passing true adds the new tree under root.
    return ViewDataBinding.<FragmentFreshBinding>inflateInternal(inflater, R.layout.fragment_fresh, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFreshBinding>inflateInternal(inflater, R.layout.fragment_fresh, null, false, component);
  }

  public static FragmentFreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreshBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view having been built from fragment_fresh, the layout id this call passes.
    return (FragmentFreshBinding)bind(component, view, R.layout.fragment_fresh);
  }
}
