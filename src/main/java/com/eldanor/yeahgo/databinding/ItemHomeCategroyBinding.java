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
 * Binding of item_home_categroy. Its views join as fields when the code that binds them joins the build.
 */
public abstract class ItemHomeCategroyBinding extends ViewDataBinding {
  protected ItemHomeCategroyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeCategroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCategroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCategroyBinding>inflateInternal(inflater, R.layout.item_home_categroy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCategroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCategroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCategroyBinding>inflateInternal(inflater, R.layout.item_home_categroy, null, false, component);
  }

  public static ItemHomeCategroyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCategroyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeCategroyBinding)bind(component, view, R.layout.item_home_categroy);
  }
}
