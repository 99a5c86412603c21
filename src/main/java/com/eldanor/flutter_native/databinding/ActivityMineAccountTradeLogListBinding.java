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
import androidx.recyclerview.widget.RecyclerView;
import com.eldanor.flutter_native.R;
import com.eldanor.flutter_native.ui.financial.DropDownView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed handle to the views of R.layout.activity_mine_account_trade_log_list.
 */
public abstract class ActivityMineAccountTradeLogListBinding extends ViewDataBinding {
  @NonNull
  public final DropDownView dropdownView;

  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final LinearLayout llOut;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvOut;

  protected ActivityMineAccountTradeLogListBinding(Object _bindingComponent, View _root, int _localFieldCount, DropDownView dropdownView, LinearLayout llIncome, LinearLayout llOut, LinearLayout llRoot, RecyclerView recyclerView, SmartRefreshLayout smartRefresh, TextView tvDate, TextView tvIncome, TextView tvOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdownView = dropdownView;
    this.llIncome = llIncome;
    this.llOut = llOut;
    this.llRoot = llRoot;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvDate = tvDate;
    this.tvIncome = tvIncome;
    this.tvOut = tvOut;
  }

  @NonNull
  public static ActivityMineAccountTradeLogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineAccountTradeLogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineAccountTradeLogListBinding>inflateInternal(inflater, R.layout.activity_mine_account_trade_log_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineAccountTradeLogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineAccountTradeLogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineAccountTradeLogListBinding>inflateInternal(inflater, R.layout.activity_mine_account_trade_log_list, null, false, component);
  }

  public static ActivityMineAccountTradeLogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineAccountTradeLogListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMineAccountTradeLogListBinding)bind(component, view, R.layout.activity_mine_account_trade_log_list);
  }
}
