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
 * Typed handle to the views of R.layout.activity_life_circle_list.
 */
public abstract class ActivityLifeCircleListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lifeCircleRv;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  protected ActivityLifeCircleListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView lifeCircleRv, SmartRefreshLayout mRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lifeCircleRv = lifeCircleRv;
    this.mRefreshLayout = mRefreshLayout;
  }

  @NonNull
  public static ActivityLifeCircleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLifeCircleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLifeCircleListBinding>inflateInternal(inflater, R.layout.activity_life_circle_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLifeCircleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLifeCircleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLifeCircleListBinding>inflateInternal(inflater, R.layout.activity_life_circle_list, null, false, component);
  }

  public static ActivityLifeCircleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLifeCircleListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLifeCircleListBinding)bind(component, view, R.layout.activity_life_circle_list);
  }
}
