/*
 * Holds typed references to three views of the fragment_express_delivery layout: a RecyclerView, a
 * YGPersistentRecyclerView and a SmartRefreshLayout, each final and set once by the protected
 * constructor. Callers get an instance from inflate, which builds the tree from the layout, or
 * from bind, which wraps a tree already built; overloads without a component fetch
 * DataBindingUtil's default and delegate to the overload that takes one.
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

public abstract class FragmentExpressDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryRv;

  @NonNull
  public final YGPersistentRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A subclass passes the views it located in the tree, in the order categoryRv, recyclerView,
   * refreshLayout.
   */
  protected FragmentExpressDeliveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView categoryRv, YGPersistentRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRv = categoryRv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentExpressDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up DataBindingUtil's default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpressDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExpressDeliveryBinding>inflateInternal(inflater, R.layout.fragment_express_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExpressDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpressDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root comes back detached and the caller attaches it.
    return ViewDataBinding.<FragmentExpressDeliveryBinding>inflateInternal(inflater, R.layout.fragment_express_delivery, null, false, component);
  }

  public static FragmentExpressDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpressDeliveryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view tree was built from fragment_express_delivery, the layout id given
    // to ViewDataBinding.
    return (FragmentExpressDeliveryBinding)bind(component, view, R.layout.fragment_express_delivery);
  }
}
