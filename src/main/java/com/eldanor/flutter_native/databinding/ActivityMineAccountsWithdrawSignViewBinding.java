package com.eldanor.flutter_native.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.eldanor.flutter_native.R;

/**
 * Typed handle to the views of R.layout.activity_mine_accounts_withdraw_sign_view.
 */
public abstract class ActivityMineAccountsWithdrawSignViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewWith;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  protected ActivityMineAccountsWithdrawSignViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSign, LinearLayout llSign, RecyclerView recyclerView, RecyclerView recyclerViewWith, TextView tvDate, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSign = ivSign;
    this.llSign = llSign;
    this.recyclerView = recyclerView;
    this.recyclerViewWith = recyclerViewWith;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static ActivityMineAccountsWithdrawSignViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineAccountsWithdrawSignViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineAccountsWithdrawSignViewBinding>inflateInternal(inflater, R.layout.activity_mine_accounts_withdraw_sign_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineAccountsWithdrawSignViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineAccountsWithdrawSignViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineAccountsWithdrawSignViewBinding>inflateInternal(inflater, R.layout.activity_mine_accounts_withdraw_sign_view, null, false, component);
  }

  public static ActivityMineAccountsWithdrawSignViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineAccountsWithdrawSignViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMineAccountsWithdrawSignViewBinding)bind(component, view, R.layout.activity_mine_accounts_withdraw_sign_view);
  }
}
