package com.eldanor.flutter_native.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.flutter_native.R;

/**
 * Typed handle to the views of R.layout.activity_mine_accounts_withdraw_confirm.
 */
public abstract class ActivityMineAccountsWithdrawConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button btOk;

  @NonNull
  public final Button btOk2;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LinearLayout llAmountType;

  @NonNull
  public final LinearLayout llSignRoot;

  @NonNull
  public final LinearLayout llSignView;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountType;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvGoSign;

  @NonNull
  public final TextView tvGoSignView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSignTime;

  @NonNull
  public final TextView tvSignView;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  protected ActivityMineAccountsWithdrawConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btOk, Button btOk2, CheckBox checkbox, ImageView ivSign, LinearLayout llAmountType, LinearLayout llSignRoot, LinearLayout llSignView, RelativeLayout rlAgreement, TextView tvAmount, TextView tvAmountType, TextView tvCard, TextView tvGoSign, TextView tvGoSignView, TextView tvName, TextView tvSignTime, TextView tvSignView, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.btOk2 = btOk2;
    this.checkbox = checkbox;
    this.ivSign = ivSign;
    this.llAmountType = llAmountType;
    this.llSignRoot = llSignRoot;
    this.llSignView = llSignView;
    this.rlAgreement = rlAgreement;
    this.tvAmount = tvAmount;
    this.tvAmountType = tvAmountType;
    this.tvCard = tvCard;
    this.tvGoSign = tvGoSign;
    this.tvGoSignView = tvGoSignView;
    this.tvName = tvName;
    this.tvSignTime = tvSignTime;
    this.tvSignView = tvSignView;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMineAccountsWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineAccountsWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineAccountsWithdrawConfirmBinding>inflateInternal(inflater, R.layout.activity_mine_accounts_withdraw_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineAccountsWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineAccountsWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineAccountsWithdrawConfirmBinding>inflateInternal(inflater, R.layout.activity_mine_accounts_withdraw_confirm, null, false, component);
  }

  public static ActivityMineAccountsWithdrawConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineAccountsWithdrawConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMineAccountsWithdrawConfirmBinding)bind(component, view, R.layout.activity_mine_accounts_withdraw_confirm);
  }
}
