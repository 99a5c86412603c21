package com.eldanor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.eldanor.community.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed handle to the views of R.layout.activity_focus_list.
 */
public abstract class ActivityFocusListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityFocusListBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout mRefreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRefreshLayout = mRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityFocusListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFocusListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFocusListBinding>inflateInternal(inflater, R.layout.activity_focus_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFocusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFocusListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFocusListBinding>inflateInternal(inflater, R.layout.activity_focus_list, null, false, component);
  }

  public static ActivityFocusListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFocusListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFocusListBinding)bind(component, view, R.layout.activity_focus_list);
  }
}
