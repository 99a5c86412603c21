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
 * Typed handle to the views of R.layout.intensive_activity_2.
 */
public abstract class IntensiveActivity2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout intensiveContainer;

  protected IntensiveActivity2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout intensiveContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.intensiveContainer = intensiveContainer;
  }

  @NonNull
  public static IntensiveActivity2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntensiveActivity2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IntensiveActivity2Binding>inflateInternal(inflater, R.layout.intensive_activity_2, root, attachToRoot, component);
  }

  @NonNull
  public static IntensiveActivity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntensiveActivity2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IntensiveActivity2Binding>inflateInternal(inflater, R.layout.intensive_activity_2, null, false, component);
  }

  public static IntensiveActivity2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IntensiveActivity2Binding bind(@NonNull View view, @Nullable Object component) {
    return (IntensiveActivity2Binding)bind(component, view, R.layout.intensive_activity_2);
  }
}
