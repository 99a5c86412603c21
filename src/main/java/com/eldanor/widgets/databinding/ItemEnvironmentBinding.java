package com.eldanor.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.widgets.R;

public abstract class ItemEnvironmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox environmentCheckRsa;

  @NonNull
  public final android.widget.TextView environmentTv;

  @NonNull
  public final android.widget.ImageView selectedImg;

  protected ItemEnvironmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox environmentCheckRsa,
      android.widget.TextView environmentTv,
      android.widget.ImageView selectedImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.environmentCheckRsa = environmentCheckRsa;
    this.environmentTv = environmentTv;
    this.selectedImg = selectedImg;
  }

  @NonNull
  public static ItemEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEnvironmentBinding>inflateInternal(inflater, R.layout.item_environment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEnvironmentBinding>inflateInternal(inflater, R.layout.item_environment, null, false, component);
  }

  public static ItemEnvironmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEnvironmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEnvironmentBinding)bind(component, view, R.layout.item_environment);
  }
}
