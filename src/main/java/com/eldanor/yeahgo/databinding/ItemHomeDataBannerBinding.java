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
 * Binding of item_home_data_banner. It has no variables; its code finds the views by id.
 */
public abstract class ItemHomeDataBannerBinding extends ViewDataBinding {
  protected ItemHomeDataBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeDataBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDataBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeDataBannerBinding>inflateInternal(inflater, R.layout.item_home_data_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeDataBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDataBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeDataBannerBinding>inflateInternal(inflater, R.layout.item_home_data_banner, null, false, component);
  }

  public static ItemHomeDataBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeDataBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeDataBannerBinding)bind(component, view, R.layout.item_home_data_banner);
  }
}
