/*
 * Declares the typed handle for fragment_im, exposing a FrameLayout container and a status bar
 * view as public final fields. Every static inflate and bind method routes to a ViewDataBinding
 * helper keyed by R.layout.fragment_im. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one.
 */
package com.eldanor.yeahgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.yeahgo.R;

/**
 * Abstract: a subclass supplies the rebinding, and instances come only from inflate or bind.
 */
public abstract class FragmentImBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View statusBar;

  /**
   * The views arrive already located and stay fixed after construction.
   */
  protected FragmentImBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, View statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.statusBar = statusBar;
  }

  /**
   * With attachToParent false, parent only supplies layout params and the caller adds the root
   * itself.
   */
  @NonNull
  public static FragmentImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentImBinding>inflateInternal(inflater, R.layout.fragment_im, parent, attachToParent, component);
  }

  /**
   * No parent and no attaching: the root has no layout params until a container adds it.
   */
  @NonNull
  public static FragmentImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentImBinding>inflateInternal(inflater, R.layout.fragment_im, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_im instead of inflating again.
   */
  public static FragmentImBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImBinding)bind(component, view, R.layout.fragment_im);
  }
}
