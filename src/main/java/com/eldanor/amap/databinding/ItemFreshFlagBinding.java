package com.eldanor.amap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.amap.R;

public abstract class ItemFreshFlagBinding extends ViewDataBinding {
  protected ItemFreshFlagBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFreshFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreshFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFreshFlagBinding>inflateInternal(inflater, R.layout.item_fresh_flag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFreshFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreshFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFreshFlagBinding>inflateInternal(inflater, R.layout.item_fresh_flag, null, false, component);
  }

  public static ItemFreshFlagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFreshFlagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFreshFlagBinding)bind(component, view, R.layout.item_fresh_flag);
  }
}
