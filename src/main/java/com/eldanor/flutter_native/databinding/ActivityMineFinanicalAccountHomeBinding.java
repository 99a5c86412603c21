package com.eldanor.flutter_native.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Typed handle to the views of R.layout.activity_mine_finanical_account_home.
 */
public abstract class ActivityMineFinanicalAccountHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAwait;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final LinearLayout llOut;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final View storeLine;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAwait;

  @NonNull
  public final TextView tvBindBank;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvMx;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTx;

  protected ActivityMineFinanicalAccountHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, LinearLayout llAwait, LinearLayout llBank, LinearLayout llIncome, LinearLayout llOut, LinearLayout llPay, LinearLayout llStore, View storeLine, RelativeLayout titleLayout, TextView tvAmount, TextView tvAwait, TextView tvBindBank, TextView tvIncome, TextView tvMx, TextView tvOut, TextView tvStore, TextView tvTip, TextView tvTx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llAwait = llAwait;
    this.llBank = llBank;
    this.llIncome = llIncome;
    this.llOut = llOut;
    this.llPay = llPay;
    this.llStore = llStore;
    this.storeLine = storeLine;
    this.titleLayout = titleLayout;
    this.tvAmount = tvAmount;
    this.tvAwait = tvAwait;
    this.tvBindBank = tvBindBank;
    this.tvIncome = tvIncome;
    this.tvMx = tvMx;
    this.tvOut = tvOut;
    this.tvStore = tvStore;
    this.tvTip = tvTip;
    this.tvTx = tvTx;
  }

  @NonNull
  public static ActivityMineFinanicalAccountHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineFinanicalAccountHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineFinanicalAccountHomeBinding>inflateInternal(inflater, R.layout.activity_mine_finanical_account_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineFinanicalAccountHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineFinanicalAccountHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineFinanicalAccountHomeBinding>inflateInternal(inflater, R.layout.activity_mine_finanical_account_home, null, false, component);
  }

  public static ActivityMineFinanicalAccountHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineFinanicalAccountHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMineFinanicalAccountHomeBinding)bind(component, view, R.layout.activity_mine_finanical_account_home);
  }
}
