/*
 * Holds the spike_activity_footer layout, whose only exposed view is a text view. The static
 * inflate overloads inflate that layout, and bind wraps a view tree already inflated from it. Each
 * overload without a component passes DataBindingUtil's default component, and the library returns
 * a subclass with the field set.
 */
package com.eldanor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.home.R;

public abstract class SpikeActivityFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView footerTextView;

  /**
   * Stores the text view after the base class records the root.
   */
  protected SpikeActivityFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView footerTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerTextView = footerTextView;
  }

  @NonNull
  public static SpikeActivityFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpikeActivityFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the footer is added to root; otherwise root only lends layout params.
    return ViewDataBinding.<SpikeActivityFooterBinding>inflateInternal(inflater, R.layout.spike_activity_footer, root, attachToRoot, component);
  }

  @NonNull
  public static SpikeActivityFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpikeActivityFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the footer root stays detached until the caller adds it.
    return ViewDataBinding.<SpikeActivityFooterBinding>inflateInternal(inflater, R.layout.spike_activity_footer, null, false, component);
  }

  public static SpikeActivityFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpikeActivityFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from spike_activity_footer.
    return (SpikeActivityFooterBinding)bind(component, view, R.layout.spike_activity_footer);
  }
}
