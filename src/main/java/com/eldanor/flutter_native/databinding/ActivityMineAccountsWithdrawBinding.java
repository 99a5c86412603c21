package com.eldanor.flutter_native.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.flutter_native.R;

/**
 * Typed handle to the views of R.layout.activity_mine_accounts_withdraw.
 */
public abstract class ActivityMineAccountsWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final Button btOk;

  @NonNull
  public final CheckBox cbMoney1;

  @NonNull
  public final CheckBox cbMoney2;

  @NonNull
  public final CheckBox cbMoney3;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llMoney1;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoney1;

  @NonNull
  public final TextView tvMoney1All;

  @NonNull
  public final TextView tvMoney2;

  @NonNull
  public final TextView tvMoney2All;

  @NonNull
  public final TextView tvMoney3;

  @NonNull
  public final TextView tvMoney3All;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTypeTitle;

  protected ActivityMineAccountsWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btOk, CheckBox cbMoney1, CheckBox cbMoney2, CheckBox cbMoney3, EditText etAmount, ImageView ivIcon, LinearLayout llMoney1, TextView tvDesc, TextView tvMoney1, TextView tvMoney1All, TextView tvMoney2, TextView tvMoney2All, TextView tvMoney3, TextView tvMoney3All, TextView tvName, TextView tvOther, TextView tvTip, TextView tvTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.cbMoney1 = cbMoney1;
    this.cbMoney2 = cbMoney2;
    this.cbMoney3 = cbMoney3;
    this.etAmount = etAmount;
    this.ivIcon = ivIcon;
    this.llMoney1 = llMoney1;
    this.tvDesc = tvDesc;
    this.tvMoney1 = tvMoney1;
    this.tvMoney1All = tvMoney1All;
    this.tvMoney2 = tvMoney2;
    this.tvMoney2All = tvMoney2All;
    this.tvMoney3 = tvMoney3;
    this.tvMoney3All = tvMoney3All;
    this.tvName = tvName;
    this.tvOther = tvOther;
    this.tvTip = tvTip;
    this.tvTypeTitle = tvTypeTitle;
  }

  @NonNull
  public static ActivityMineAccountsWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineAccountsWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineAccountsWithdrawBinding>inflateInternal(inflater, R.layout.activity_mine_accounts_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineAccountsWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineAccountsWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineAccountsWithdrawBinding>inflateInternal(inflater, R.layout.activity_mine_accounts_withdraw, null, false, component);
  }

  public static ActivityMineAccountsWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineAccountsWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMineAccountsWithdrawBinding)bind(component, view, R.layout.activity_mine_accounts_withdraw);
  }
}
