package com.eldanor.flutter_native.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.flutter_native.R;

/**
 * Typed handle to the views of R.layout.activity_set_login_pwd.
 */
public abstract class ActivitySetLoginPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TextView tvGetCode;

  protected ActivitySetLoginPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etCode, EditText etPwd, LinearLayout loadingLayout, TextView tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.loadingLayout = loadingLayout;
    this.tvGetCode = tvGetCode;
  }

  @NonNull
  public static ActivitySetLoginPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetLoginPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetLoginPwdBinding>inflateInternal(inflater, R.layout.activity_set_login_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetLoginPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetLoginPwdBinding>inflateInternal(inflater, R.layout.activity_set_login_pwd, null, false, component);
  }

  public static ActivitySetLoginPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetLoginPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySetLoginPwdBinding)bind(component, view, R.layout.activity_set_login_pwd);
  }
}
