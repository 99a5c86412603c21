package com.eldanor.flutter_native.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.flutter_native.R;
import com.eldanor.widget.views.HZNTVerificationCodeView;

/**
 * Typed handle to the views of R.layout.activity_mine_sms_code.
 */
public abstract class ActivityMineSmsCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView getCodeTv;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final TextView loginCodePhoneNumber;

  @NonNull
  public final TextView loginCodeSend;

  @NonNull
  public final TextView loginCodeTitle;

  @NonNull
  public final HZNTVerificationCodeView verificationCodeView;

  protected ActivityMineSmsCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView getCodeTv, LinearLayout llHelp, TextView loginCodePhoneNumber, TextView loginCodeSend, TextView loginCodeTitle, HZNTVerificationCodeView verificationCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getCodeTv = getCodeTv;
    this.llHelp = llHelp;
    this.loginCodePhoneNumber = loginCodePhoneNumber;
    this.loginCodeSend = loginCodeSend;
    this.loginCodeTitle = loginCodeTitle;
    this.verificationCodeView = verificationCodeView;
  }

  @NonNull
  public static ActivityMineSmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineSmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineSmsCodeBinding>inflateInternal(inflater, R.layout.activity_mine_sms_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineSmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineSmsCodeBinding>inflateInternal(inflater, R.layout.activity_mine_sms_code, null, false, component);
  }

  public static ActivityMineSmsCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineSmsCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMineSmsCodeBinding)bind(component, view, R.layout.activity_mine_sms_code);
  }
}
