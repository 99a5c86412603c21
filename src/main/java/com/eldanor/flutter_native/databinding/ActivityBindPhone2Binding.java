package com.eldanor.flutter_native.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.flutter_native.R;

/**
 * Typed handle to the views of R.layout.activity_bind_phone_2.
 */
public abstract class ActivityBindPhone2Binding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView getCodeTv;

  @NonNull
  public final ImageView ivDeletePhone;

  @NonNull
  public final Button tvOk;

  protected ActivityBindPhone2Binding(Object _bindingComponent, View _root, int _localFieldCount, EditText etCode, EditText etPhone, TextView getCodeTv, ImageView ivDeletePhone, Button tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.getCodeTv = getCodeTv;
    this.ivDeletePhone = ivDeletePhone;
    this.tvOk = tvOk;
  }

  @NonNull
  public static ActivityBindPhone2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhone2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindPhone2Binding>inflateInternal(inflater, R.layout.activity_bind_phone_2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindPhone2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindPhone2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindPhone2Binding>inflateInternal(inflater, R.layout.activity_bind_phone_2, null, false, component);
  }

  public static ActivityBindPhone2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindPhone2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindPhone2Binding)bind(component, view, R.layout.activity_bind_phone_2);
  }
}
