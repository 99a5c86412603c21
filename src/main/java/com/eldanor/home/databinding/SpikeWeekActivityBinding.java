/*
 * Holds the spike_week_activity layout and exposes one frame layout named fragment. The static
 * inflate overloads inflate that layout, and bind wraps a tree already built from it. Overloads
 * without a component pass DataBindingUtil's default component, and the library returns a subclass
 * with the field filled.
 */
package com.eldanor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.home.R;

public abstract class SpikeWeekActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragment;

  /**
   * Stores the frame layout that is passed in.
   */
  protected SpikeWeekActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
  }

  @NonNull
  public static SpikeWeekActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpikeWeekActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout params and the result stays detached.
    return ViewDataBinding.<SpikeWeekActivityBinding>inflateInternal(inflater, R.layout.spike_week_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SpikeWeekActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpikeWeekActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root, for example as an activity's
    // content view.
    return ViewDataBinding.<SpikeWeekActivityBinding>inflateInternal(inflater, R.layout.spike_week_activity, null, false, component);
  }

  public static SpikeWeekActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpikeWeekActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from spike_week_activity.
    return (SpikeWeekActivityBinding)bind(component, view, R.layout.spike_week_activity);
  }
}
