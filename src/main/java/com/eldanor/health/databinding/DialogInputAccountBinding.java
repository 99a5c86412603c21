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
 * Typed handle to the views of R.layout.dialog_input_account.
 */
public abstract class DialogInputAccountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dialogCancelBt;

  @NonNull
  public final android.widget.TextView dialogSureBt;

  @NonNull
  public final android.widget.EditText etPhone;

  protected DialogInputAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView dialogCancelBt, android.widget.TextView dialogSureBt, android.widget.EditText etPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCancelBt = dialogCancelBt;
    this.dialogSureBt = dialogSureBt;
    this.etPhone = etPhone;
  }

  @NonNull
  public static DialogInputAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputAccountBinding>inflateInternal(inflater, R.layout.dialog_input_account, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogInputAccountBinding>inflateInternal(inflater, R.layout.dialog_input_account, null, false, component);
  }

  public static DialogInputAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInputAccountBinding)bind(component, view, R.layout.dialog_input_account);
  }
}
