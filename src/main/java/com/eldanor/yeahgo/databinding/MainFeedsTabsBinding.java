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
 * Binding of main_feeds_tabs. Its views join as fields when the code that binds them joins the build.
 */
public abstract class MainFeedsTabsBinding extends ViewDataBinding {
  protected MainFeedsTabsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MainFeedsTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFeedsTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFeedsTabsBinding>inflateInternal(inflater, R.layout.main_feeds_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static MainFeedsTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFeedsTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainFeedsTabsBinding>inflateInternal(inflater, R.layout.main_feeds_tabs, null, false, component);
  }

  public static MainFeedsTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFeedsTabsBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainFeedsTabsBinding)bind(component, view, R.layout.main_feeds_tabs);
  }
}
