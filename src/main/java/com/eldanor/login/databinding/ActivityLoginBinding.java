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
import com.eldanor.login.ui.activity.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox agreementCb;

  @NonNull
  public final android.widget.TextView agreementTv;

  @NonNull
  public final android.widget.ImageView deletePhoneNumberImg;

  @NonNull
  public final android.widget.LinearLayout loadingLayout;

  @NonNull
  public final android.widget.Button otherLoginBtn;

  @NonNull
  public final com.eldanor.widget.views.HZNTSpaceEditText phoneNumberEt;

  @NonNull
  public final com.eldanor.widget.views.HZNTRotationLoadingView rotationLoadingView;

  @NonNull
  public final android.widget.TextView touristsTv;

  @NonNull
  public final android.widget.TextView tvPassLogin;

  @NonNull
  public final android.widget.Button wxLoginBtn;

  @Bindable
  protected LoginViewModel mViewModel;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox agreementCb,
      android.widget.TextView agreementTv,
      android.widget.ImageView deletePhoneNumberImg,
      android.widget.LinearLayout loadingLayout,
      android.widget.Button otherLoginBtn,
      com.eldanor.widget.views.HZNTSpaceEditText phoneNumberEt,
      com.eldanor.widget.views.HZNTRotationLoadingView rotationLoadingView,
      android.widget.TextView touristsTv,
      android.widget.TextView tvPassLogin,
      android.widget.Button wxLoginBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementCb = agreementCb;
    this.agreementTv = agreementTv;
    this.deletePhoneNumberImg = deletePhoneNumberImg;
    this.loadingLayout = loadingLayout;
    this.otherLoginBtn = otherLoginBtn;
    this.phoneNumberEt = phoneNumberEt;
    this.rotationLoadingView = rotationLoadingView;
    this.touristsTv = touristsTv;
    this.tvPassLogin = tvPassLogin;
    this.wxLoginBtn = wxLoginBtn;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
