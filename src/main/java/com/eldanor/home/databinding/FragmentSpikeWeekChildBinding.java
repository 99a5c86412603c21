/*
 * Exposes three views of the fragment_spike_week_child layout (an ImageView, a RecyclerView and a
 * SmartRefreshLayout) as public final fields, and creates bindings by inflating that layout or
 * wrapping an existing tree. Overloads without a component take DataBindingUtil's default
 * component and delegate to the deprecated ones, which pass R.layout.fragment_spike_week_child to
 * ViewDataBinding.inflateInternal or bind.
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

public abstract class FragmentSpikeWeekChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Parameters are in alphabetical field order and each is stored as given; _localFieldCount goes
   * to the base class as the count of observed fields.
   */
  protected FragmentSpikeWeekChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGoTop, RecyclerView recyclerView,
      SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoTop = ivGoTop;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @NonNull
  public static FragmentSpikeWeekChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the tree is added to root
    // or root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpikeWeekChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through DataBindingUtil and returns the binding typed
    // as this class.
    return ViewDataBinding.<FragmentSpikeWeekChildBinding>inflateInternal(inflater, R.layout.fragment_spike_week_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpikeWeekChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpikeWeekChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false attach, the caller places the returned root view itself.
    return ViewDataBinding.<FragmentSpikeWeekChildBinding>inflateInternal(inflater, R.layout.fragment_spike_week_child, null, false, component);
  }

  public static FragmentSpikeWeekChildBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpikeWeekChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-type result of the static bind helper for fragment_spike_week_child.
    return (FragmentSpikeWeekChildBinding)bind(component, view, R.layout.fragment_spike_week_child);
  }
}
