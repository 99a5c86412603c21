package com.eldanor.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.widgets.R;

public abstract class DialogOpenNotificationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btOk;

  @NonNull
  public final android.widget.ImageView ivClose;

  protected DialogOpenNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btOk,
      android.widget.ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogOpenNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOpenNotificationBinding>inflateInternal(inflater, R.layout.dialog_open_notification, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpenNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOpenNotificationBinding>inflateInternal(inflater, R.layout.dialog_open_notification, null, false, component);
  }

  public static DialogOpenNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOpenNotificationBinding)bind(component, view, R.layout.dialog_open_notification);
  }
}
