package com.eldanor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.login.R;

public abstract class ActivityLoginPasswordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox agreementCb;

  @NonNull
  public final android.widget.TextView agreementTv;

  @NonNull
  public final android.widget.EditText etPwd;

  @NonNull
  public final android.widget.ImageView ivDeletePhone;

  @NonNull
  public final android.widget.ImageView ivDeletePwd;

  @NonNull
  public final android.widget.ImageView ivHidePwd;

  @NonNull
  public final android.widget.LinearLayout loadingLayout;

  @NonNull
  public final com.eldanor.widget.views.HZNTSpaceEditText phoneNumberEt;

  @NonNull
  public final com.eldanor.widget.views.HZNTRotationLoadingView rotationLoadingView;

  @NonNull
  public final android.widget.TextView tvForgot;

  protected ActivityLoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox agreementCb,
      android.widget.TextView agreementTv,
      android.widget.EditText etPwd,
      android.widget.ImageView ivDeletePhone,
      android.widget.ImageView ivDeletePwd,
      android.widget.ImageView ivHidePwd,
      android.widget.LinearLayout loadingLayout,
      com.eldanor.widget.views.HZNTSpaceEditText phoneNumberEt,
      com.eldanor.widget.views.HZNTRotationLoadingView rotationLoadingView,
      android.widget.TextView tvForgot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementCb = agreementCb;
    this.agreementTv = agreementTv;
    this.etPwd = etPwd;
    this.ivDeletePhone = ivDeletePhone;
    this.ivDeletePwd = ivDeletePwd;
    this.ivHidePwd = ivHidePwd;
    this.loadingLayout = loadingLayout;
    this.phoneNumberEt = phoneNumberEt;
    this.rotationLoadingView = rotationLoadingView;
    this.tvForgot = tvForgot;
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginPasswordBinding>inflateInternal(inflater, R.layout.activity_login_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginPasswordBinding>inflateInternal(inflater, R.layout.activity_login_password, null, false, component);
  }

  public static ActivityLoginPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginPasswordBinding)bind(component, view, R.layout.activity_login_password);
  }
}
