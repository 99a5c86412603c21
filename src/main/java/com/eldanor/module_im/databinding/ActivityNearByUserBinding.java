package com.eldanor.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.eldanor.module_im.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed handle to the views of R.layout.activity_near_by_user.
 */
public abstract class ActivityNearByUserBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout nearByRefreshLayout;

  @NonNull
  public final RecyclerView bottomSheetNearByRv;

  @NonNull
  public final Button addFriendTv;

  protected ActivityNearByUserBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout nearByRefreshLayout, RecyclerView bottomSheetNearByRv, Button addFriendTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nearByRefreshLayout = nearByRefreshLayout;
    this.bottomSheetNearByRv = bottomSheetNearByRv;
    this.addFriendTv = addFriendTv;
  }

  @NonNull
  public static ActivityNearByUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNearByUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNearByUserBinding>inflateInternal(inflater, R.layout.activity_near_by_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNearByUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNearByUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNearByUserBinding>inflateInternal(inflater, R.layout.activity_near_by_user, null, false, component);
  }

  public static ActivityNearByUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNearByUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNearByUserBinding)bind(component, view, R.layout.activity_near_by_user);
  }
}
