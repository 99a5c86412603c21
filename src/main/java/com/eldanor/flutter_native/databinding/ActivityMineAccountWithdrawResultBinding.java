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

/**
 * Typed handle to the views of R.layout.activity_mine_account_withdraw_result.
 */
public abstract class ActivityMineAccountWithdrawResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btOk;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvType;

  protected ActivityMineAccountWithdrawResultBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btOk, TextView tvAmount, TextView tvBank, TextView tvFee, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.tvAmount = tvAmount;
    this.tvBank = tvBank;
    this.tvFee = tvFee;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityMineAccountWithdrawResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineAccountWithdrawResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineAccountWithdrawResultBinding>inflateInternal(inflater, R.layout.activity_mine_account_withdraw_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineAccountWithdrawResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineAccountWithdrawResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineAccountWithdrawResultBinding>inflateInternal(inflater, R.layout.activity_mine_account_withdraw_result, null, false, component);
  }

  public static ActivityMineAccountWithdrawResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineAccountWithdrawResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMineAccountWithdrawResultBinding)bind(component, view, R.layout.activity_mine_account_withdraw_result);
  }
}
