package com.eldanor.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.health.R;

/**
 * Typed handle to the views of R.layout.popup_my_health_card.
 */
public abstract class PopupMyHealthCardBinding extends ViewDataBinding {
  protected PopupMyHealthCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopupMyHealthCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMyHealthCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupMyHealthCardBinding>inflateInternal(inflater, R.layout.popup_my_health_card, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMyHealthCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMyHealthCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupMyHealthCardBinding>inflateInternal(inflater, R.layout.popup_my_health_card, null, false, component);
  }

  public static PopupMyHealthCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMyHealthCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupMyHealthCardBinding)bind(component, view, R.layout.popup_my_health_card);
  }
}
