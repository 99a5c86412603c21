package com.eldanor.flutter_native.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.flutter_native.R;

/**
 * Typed handle to the views of R.layout.activity_mine_accounts_deposit.
 */
public abstract class ActivityMineAccountsDepositBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTip;

  protected ActivityMineAccountsDepositBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAmount, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityMineAccountsDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineAccountsDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineAccountsDepositBinding>inflateInternal(inflater, R.layout.activity_mine_accounts_deposit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineAccountsDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineAccountsDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineAccountsDepositBinding>inflateInternal(inflater, R.layout.activity_mine_accounts_deposit, null, false, component);
  }

  public static ActivityMineAccountsDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineAccountsDepositBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMineAccountsDepositBinding)bind(component, view, R.layout.activity_mine_accounts_deposit);
  }
}
