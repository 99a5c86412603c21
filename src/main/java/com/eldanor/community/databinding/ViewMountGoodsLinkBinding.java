package com.eldanor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.community.R;

/**
 * Typed handle to the views of R.layout.view_mount_goods_link.
 */
public abstract class ViewMountGoodsLinkBinding extends ViewDataBinding {
  protected ViewMountGoodsLinkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewMountGoodsLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMountGoodsLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMountGoodsLinkBinding>inflateInternal(inflater, R.layout.view_mount_goods_link, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMountGoodsLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMountGoodsLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewMountGoodsLinkBinding>inflateInternal(inflater, R.layout.view_mount_goods_link, null, false, component);
  }

  public static ViewMountGoodsLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMountGoodsLinkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMountGoodsLinkBinding)bind(component, view, R.layout.view_mount_goods_link);
  }
}
