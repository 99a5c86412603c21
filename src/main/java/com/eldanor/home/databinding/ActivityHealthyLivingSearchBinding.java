/*
 * Gives typed access to the views of activity_healthy_living_search: a title bar group with a back
 * icon and a filter text, a content layout with an EditText, a clear icon and a search text, plus
 * a SmartRefreshLayout and a RecyclerView. The static inflate and bind methods hand the layout id
 * to ViewDataBinding, which builds the concrete binding and returns it cast to this type. The
 * constructor stores each view once in a final field, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.eldanor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldanor.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityHealthyLivingSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditText etSearch;

  /**
   * The SmartRefreshLayout from the scwang refresh library, exposed so callers can drive
   * pull-to-refresh and load-more on the result list.
   */
  @NonNull
  public final SmartRefreshLayout healthRefresh;

  @NonNull
  public final RecyclerView healthSearchRecycler;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSearch;

  /**
   * Takes ten views already found by the subclass and keeps them as final fields; _localFieldCount
   * is handed to ViewDataBinding unchanged along with the component and the top view.
   */
  protected ActivityHealthyLivingSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, EditText etSearch,
      SmartRefreshLayout healthRefresh, RecyclerView healthSearchRecycler, ImageView ivBack,
      ImageView ivClear, RelativeLayout root, RelativeLayout titleLayout, TextView tvFilter,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.etSearch = etSearch;
    this.healthRefresh = healthRefresh;
    this.healthSearchRecycler = healthSearchRecycler;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.root = root;
    this.titleLayout = titleLayout;
    this.tvFilter = tvFilter;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityHealthyLivingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; with attachToRoot true the
    // new layout becomes a child of root, as LayoutInflater defines.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityHealthyLivingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the binding class that ViewDataBinding builds, so it must name
    // activity_healthy_living_search for the generic cast to this type to hold.
    return ViewDataBinding.<ActivityHealthyLivingSearchBinding>inflateInternal(inflater, R.layout.activity_healthy_living_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthyLivingSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and goes through the two-argument form, which passes a null
    // parent and false for attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityHealthyLivingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached, so the caller must put getRoot() into a window or parent view.
    return ViewDataBinding.<ActivityHealthyLivingSearchBinding>inflateInternal(inflater, R.layout.activity_healthy_living_search, null, false, component);
  }

  @NonNull
  public static ActivityHealthyLivingSearchBinding bind(@NonNull View view) {
    // Binds to a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityHealthyLivingSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps the given view rather than inflating; the result is cast to this type, so the view
    // should come from activity_healthy_living_search.
    return (ActivityHealthyLivingSearchBinding)bind(component, view, R.layout.activity_healthy_living_search);
  }
}
