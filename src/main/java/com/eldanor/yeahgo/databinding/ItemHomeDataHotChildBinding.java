package com.eldanor.yeahgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.yeahgo.R;

/**
 * Binding of item_home_data_hot_child. Its views join as fields when the code that binds them joins the build.
 */
public abstract class ItemHomeDataHotChildBinding extends ViewDataBinding {
  protected ItemHomeDataHotChildBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeDataHotChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDataHotChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeDataHotChildBinding>inflateInternal(inflater, R.layout.item_home_data_hot_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeDataHotChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDataHotChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeDataHotChildBinding>inflateInternal(inflater, R.layout.item_home_data_hot_child, null, false, component);
  }

  public static ItemHomeDataHotChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeDataHotChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeDataHotChildBinding)bind(component, view, R.layout.item_home_data_hot_child);
  }
}
