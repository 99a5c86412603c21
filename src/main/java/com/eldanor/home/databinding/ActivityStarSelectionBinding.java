/*
 * Gives typed access to two views of the activity_star_selection layout, a RecyclerView and a
 * SmartRefreshLayout, held in final fields that the protected constructor fills once. Instances
 * come from inflate, which builds the view tree from that layout, or from bind, which wraps a view
 * tree already built from it. Each overload without a component argument fetches DataBindingUtil's
 * default component and hands off to the overload that takes one, so only the component-taking
 * versions reach ViewDataBinding.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityStarSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A subclass passes in views it has already located in the tree; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityStarSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityStarSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStarSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStarSelectionBinding>inflateInternal(inflater, R.layout.activity_star_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStarSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStarSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller receives a detached root and
    // must add it to a hierarchy itself.
    return ViewDataBinding.<ActivityStarSelectionBinding>inflateInternal(inflater, R.layout.activity_star_selection, null, false, component);
  }

  public static ActivityStarSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStarSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStarSelectionBinding)bind(component, view, R.layout.activity_star_selection);
  }
}
