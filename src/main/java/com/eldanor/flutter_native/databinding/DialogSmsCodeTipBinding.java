package com.eldanor.flutter_native.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.flutter_native.R;

/**
 * Typed handle to the views of R.layout.dialog_sms_code_tip.
 */
public abstract class DialogSmsCodeTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  protected DialogSmsCodeTipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogSmsCodeTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmsCodeTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSmsCodeTipBinding>inflateInternal(inflater, R.layout.dialog_sms_code_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSmsCodeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmsCodeTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSmsCodeTipBinding>inflateInternal(inflater, R.layout.dialog_sms_code_tip, null, false, component);
  }

  public static DialogSmsCodeTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSmsCodeTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSmsCodeTipBinding)bind(component, view, R.layout.dialog_sms_code_tip);
  }
}
