/*
 * Exposes the certification list layout's recycler view and refresh container as final fields. It
 * also offers inflate and bind factories that create or wrap R.layout.activity_certification_list.
 * Each overload ends in ViewDataBinding, using the default binding component unless one is
 * supplied. The concrete subclass sets both fields once in the constructor.
 */
package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldanor.shopping.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCertificationListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass passes 0 for _localFieldCount because it watches no observable fields. The two
   * views are stored as given.
   */
  protected ActivityCertificationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityCertificationListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the inflated view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificationListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCertificationListBinding>inflateInternal(inflater, R.layout.activity_certification_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCertificationListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller has to add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCertificationListBinding>inflateInternal(inflater, R.layout.activity_certification_list, null, false, component);
  }

  public static ActivityCertificationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertificationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the top of an activity_certification_list tree, since the
    // layout id picks the binding class.
    return (ActivityCertificationListBinding)bind(component, view, R.layout.activity_certification_list);
  }
}
