package com.eldanor.flutter_native.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.flutter_native.R;
import com.eldanor.widget.views.HZNTVerificationCodeView;

/**
 * Typed handle to the views of R.layout.activity_mine_bank_card_unbind.
 */
public abstract class ActivityMineBankCardUnbindBinding extends ViewDataBinding {
  @NonNull
  public final Button btOk;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvForgot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final HZNTVerificationCodeView verificationCodeView;

  protected ActivityMineBankCardUnbindBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btOk, TextView tvDesc, TextView tvForgot, TextView tvName, HZNTVerificationCodeView verificationCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.tvDesc = tvDesc;
    this.tvForgot = tvForgot;
    this.tvName = tvName;
    this.verificationCodeView = verificationCodeView;
  }

  @NonNull
  public static ActivityMineBankCardUnbindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineBankCardUnbindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineBankCardUnbindBinding>inflateInternal(inflater, R.layout.activity_mine_bank_card_unbind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineBankCardUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineBankCardUnbindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineBankCardUnbindBinding>inflateInternal(inflater, R.layout.activity_mine_bank_card_unbind, null, false, component);
  }

  public static ActivityMineBankCardUnbindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineBankCardUnbindBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMineBankCardUnbindBinding)bind(component, view, R.layout.activity_mine_bank_card_unbind);
  }
}
