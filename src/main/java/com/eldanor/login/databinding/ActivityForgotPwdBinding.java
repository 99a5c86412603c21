package com.eldanor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.login.R;

public abstract class ActivityForgotPwdBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etCode;

  @NonNull
  public final android.widget.EditText etPwd;

  @NonNull
  public final android.widget.ImageView ivDeletePwd;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivHidePwd;

  @NonNull
  public final android.widget.LinearLayout loadingLayout;

  @NonNull
  public final com.eldanor.widget.views.HZNTRotationLoadingView rotationLoadingView;

  @NonNull
  public final android.widget.TextView tvGetCode;

  @NonNull
  public final android.widget.TextView tvPhone;

  protected ActivityForgotPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etCode,
      android.widget.EditText etPwd,
      android.widget.ImageView ivDeletePwd,
      androidx.appcompat.widget.AppCompatImageView ivHidePwd,
      android.widget.LinearLayout loadingLayout,
      com.eldanor.widget.views.HZNTRotationLoadingView rotationLoadingView,
      android.widget.TextView tvGetCode,
      android.widget.TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.ivDeletePwd = ivDeletePwd;
    this.ivHidePwd = ivHidePwd;
    this.loadingLayout = loadingLayout;
    this.rotationLoadingView = rotationLoadingView;
    this.tvGetCode = tvGetCode;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPwdBinding>inflateInternal(inflater, R.layout.activity_forgot_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPwdBinding>inflateInternal(inflater, R.layout.activity_forgot_pwd, null, false, component);
  }

  public static ActivityForgotPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgotPwdBinding)bind(component, view, R.layout.activity_forgot_pwd);
  }
}
