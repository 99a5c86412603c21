package com.eldanor.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.widgets.R;

public abstract class PopupMultiActionBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView actionRv;

  protected PopupMultiActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView actionRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionRv = actionRv;
  }

  @NonNull
  public static PopupMultiActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMultiActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupMultiActionBinding>inflateInternal(inflater, R.layout.popup_multi_action, root, attachToRoot, component);
  }

  @NonNull
  public static PopupMultiActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupMultiActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupMultiActionBinding>inflateInternal(inflater, R.layout.popup_multi_action, null, false, component);
  }

  public static PopupMultiActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupMultiActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupMultiActionBinding)bind(component, view, R.layout.popup_multi_action);
  }
}
