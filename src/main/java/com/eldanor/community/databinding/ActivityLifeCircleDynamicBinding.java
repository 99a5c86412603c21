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
 * Typed handle to the views of R.layout.activity_life_circle_dynamic.
 */
public abstract class ActivityLifeCircleDynamicBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView lifeCircleRv;

  protected ActivityLifeCircleDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout mRefreshLayout, RecyclerView lifeCircleRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRefreshLayout = mRefreshLayout;
    this.lifeCircleRv = lifeCircleRv;
  }

  @NonNull
  public static ActivityLifeCircleDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLifeCircleDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLifeCircleDynamicBinding>inflateInternal(inflater, R.layout.activity_life_circle_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLifeCircleDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLifeCircleDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLifeCircleDynamicBinding>inflateInternal(inflater, R.layout.activity_life_circle_dynamic, null, false, component);
  }

  public static ActivityLifeCircleDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLifeCircleDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLifeCircleDynamicBinding)bind(component, view, R.layout.activity_life_circle_dynamic);
  }
}
