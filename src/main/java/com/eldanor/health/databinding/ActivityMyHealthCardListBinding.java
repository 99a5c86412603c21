/*
 * Holds typed references to the two views of activity_my_health_card_list: a RecyclerView and the
 * SmartRefreshLayout that is the layout's root, both passed in by the subclass through the
 * protected constructor. Each inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout resource, and each bind overload ends in ViewDataBinding.bind. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.eldanor.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldanor.health.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMyHealthCardListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The layout's root view, which the subclass takes from slot 0 of the mapped bindings.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected ActivityMyHealthCardListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityMyHealthCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params for the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyHealthCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyHealthCardListBinding>inflateInternal(inflater, R.layout.activity_my_health_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyHealthCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyHealthCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree comes back detached and has no parent layout params.
    return ViewDataBinding.<ActivityMyHealthCardListBinding>inflateInternal(inflater, R.layout.activity_my_health_card_list, null, false, component);
  }

  public static ActivityMyHealthCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyHealthCardListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout resource.
    return (ActivityMyHealthCardListBinding)bind(component, view, R.layout.activity_my_health_card_list);
  }
}
