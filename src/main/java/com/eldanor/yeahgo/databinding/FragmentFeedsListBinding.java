/*
 * Declares the typed handle for fragment_feeds_list: a recycler view and a refresh layout as final
 * fields, plus a HomeViewModel variable held in mHome. setHome is abstract and getHome reads
 * mHome, so the subclass decides what storing the model involves. Every static inflate and bind
 * method routes to a ViewDataBinding helper keyed by R.layout.fragment_feeds_list, and the
 * overloads without a component pass the default component.
 */
package com.eldanor.yeahgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.widget.views.YGPersistentRecyclerView;
import com.eldanor.yeahgo.R;
import com.eldanor.yeahgo.ui.fragment.home.HomeViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentFeedsListBinding extends ViewDataBinding {
  @Bindable
  protected HomeViewModel mHome;

  @NonNull
  public final YGPersistentRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The views arrive already located and are stored in final fields.
   */
  protected FragmentFeedsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YGPersistentRecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Also reached through setVariable when the subclass matches the home variable id.
   */
  public abstract void setHome(@Nullable HomeViewModel home);

  /**
   * Returns whatever setHome last stored, or null before any call.
   */
  @Nullable
  public HomeViewModel getHome() {
    return mHome;
  }

  /**
   * With attachToParent false, parent only supplies layout params and the caller adds the root
   * itself.
   */
  @NonNull
  public static FragmentFeedsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedsListBinding>inflateInternal(inflater, R.layout.fragment_feeds_list, parent, attachToParent, component);
  }

  /**
   * No parent and no attaching: the root has no layout params until a container adds it.
   */
  @NonNull
  public static FragmentFeedsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedsListBinding>inflateInternal(inflater, R.layout.fragment_feeds_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_feeds_list instead of inflating again.
   */
  public static FragmentFeedsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeedsListBinding)bind(component, view, R.layout.fragment_feeds_list);
  }
}
