/*
 * Gives access to the single text view of the view_fresh_cart_footer layout and to the factories
 * that produce its holder. Inflate overloads end in ViewDataBinding.inflateInternal and bind
 * overloads in the base bind, both with R.layout.view_fresh_cart_footer and with
 * DataBindingUtil.getDefaultComponent() when the caller names no component.
 */
package com.eldanor.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.widgets.R;

public abstract class ViewFreshCartFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearFailureGoodsTv;

  /**
   * The one view is set once here and stays fixed for the holder's life.
   */
  protected ViewFreshCartFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clearFailureGoodsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearFailureGoodsTv = clearFailureGoodsTv;
  }

  @NonNull
  public static ViewFreshCartFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root receives the footer or only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFreshCartFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFreshCartFooterBinding>inflateInternal(inflater, R.layout.view_fresh_cart_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFreshCartFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFreshCartFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ViewFreshCartFooterBinding>inflateInternal(inflater, R.layout.view_fresh_cart_footer, null, false, component);
  }

  public static ViewFreshCartFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFreshCartFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a footer tree that is already inflated; the cast narrows the result of the base
    // lookup.
    return (ViewFreshCartFooterBinding)bind(component, view, R.layout.view_fresh_cart_footer);
  }
}
