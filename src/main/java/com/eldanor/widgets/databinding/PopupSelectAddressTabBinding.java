package com.eldanor.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.widgets.R;

public abstract class PopupSelectAddressTabBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  protected PopupSelectAddressTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static PopupSelectAddressTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectAddressTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSelectAddressTabBinding>inflateInternal(inflater, R.layout.popup_select_address_tab, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSelectAddressTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectAddressTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupSelectAddressTabBinding>inflateInternal(inflater, R.layout.popup_select_address_tab, null, false, component);
  }

  public static PopupSelectAddressTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSelectAddressTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupSelectAddressTabBinding)bind(component, view, R.layout.popup_select_address_tab);
  }
}
