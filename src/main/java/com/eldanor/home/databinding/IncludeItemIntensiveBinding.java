package com.eldanor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.home.R;

/**
 * Typed handle to the views of R.layout.include_item_intensive.
 */
public abstract class IncludeItemIntensiveBinding extends ViewDataBinding {
  protected IncludeItemIntensiveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeItemIntensiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeItemIntensiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeItemIntensiveBinding>inflateInternal(inflater, R.layout.include_item_intensive, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeItemIntensiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeItemIntensiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeItemIntensiveBinding>inflateInternal(inflater, R.layout.include_item_intensive, null, false, component);
  }

  public static IncludeItemIntensiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeItemIntensiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeItemIntensiveBinding)bind(component, view, R.layout.include_item_intensive);
  }
}
