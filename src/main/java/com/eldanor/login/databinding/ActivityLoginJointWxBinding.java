package com.eldanor.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.login.R;
import com.eldanor.login.ui.activity.loginJointWx.LoginJointWxViewModel;

public abstract class ActivityLoginJointWxBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView deletePhoneNumberWxImg;

  @NonNull
  public final android.widget.TextView getCodeWxTv;

  @NonNull
  public final android.widget.LinearLayout loadingWxLayout;

  @NonNull
  public final android.widget.LinearLayout loginWxHelp;

  @NonNull
  public final com.eldanor.widget.views.HZNTSpaceEditText phoneNumberWxEt;

  @NonNull
  public final com.eldanor.widget.views.HZNTVerificationCodeView verificationCodeWxView;

  @Bindable
  protected LoginJointWxViewModel mViewModel;

  protected ActivityLoginJointWxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView deletePhoneNumberWxImg,
      android.widget.TextView getCodeWxTv,
      android.widget.LinearLayout loadingWxLayout,
      android.widget.LinearLayout loginWxHelp,
      com.eldanor.widget.views.HZNTSpaceEditText phoneNumberWxEt,
      com.eldanor.widget.views.HZNTVerificationCodeView verificationCodeWxView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deletePhoneNumberWxImg = deletePhoneNumberWxImg;
    this.getCodeWxTv = getCodeWxTv;
    this.loadingWxLayout = loadingWxLayout;
    this.loginWxHelp = loginWxHelp;
    this.phoneNumberWxEt = phoneNumberWxEt;
    this.verificationCodeWxView = verificationCodeWxView;
  }

  public abstract void setViewModel(@Nullable LoginJointWxViewModel viewModel);

  @Nullable
  public LoginJointWxViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginJointWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginJointWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginJointWxBinding>inflateInternal(inflater, R.layout.activity_login_joint_wx, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginJointWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginJointWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginJointWxBinding>inflateInternal(inflater, R.layout.activity_login_joint_wx, null, false, component);
  }

  public static ActivityLoginJointWxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginJointWxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginJointWxBinding)bind(component, view, R.layout.activity_login_joint_wx);
  }
}
