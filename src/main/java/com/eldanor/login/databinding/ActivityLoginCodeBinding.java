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
import com.eldanor.login.ui.activity.loginCode.LoginCodeViewModel;

public abstract class ActivityLoginCodeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView getCodeTv;

  @NonNull
  public final android.widget.LinearLayout loginHelp;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final com.eldanor.widget.views.HZNTVerificationCodeView verificationCodeView;

  @Bindable
  protected LoginCodeViewModel mViewModel;

  protected ActivityLoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView getCodeTv,
      android.widget.LinearLayout loginHelp,
      android.widget.TextView tvPhone,
      com.eldanor.widget.views.HZNTVerificationCodeView verificationCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getCodeTv = getCodeTv;
    this.loginHelp = loginHelp;
    this.tvPhone = tvPhone;
    this.verificationCodeView = verificationCodeView;
  }

  public abstract void setViewModel(@Nullable LoginCodeViewModel viewModel);

  @Nullable
  public LoginCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginCodeBinding>inflateInternal(inflater, R.layout.activity_login_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginCodeBinding>inflateInternal(inflater, R.layout.activity_login_code, null, false, component);
  }

  public static ActivityLoginCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginCodeBinding)bind(component, view, R.layout.activity_login_code);
  }
}
