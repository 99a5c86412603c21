package com.eldanor.flutter_native.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.eldanor.flutter_native.R;

/**
 * Typed handle to the views of R.layout.activity_mine_account_trade_log_detail.
 */
public abstract class ActivityMineAccountTradeLogDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView ivAvatar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvChar;

  @NonNull
  public final TextView tvName;

  protected ActivityMineAccountTradeLogDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView ivAvatar, RecyclerView recyclerView, TextView tvAmount, TextView tvChar, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.recyclerView = recyclerView;
    this.tvAmount = tvAmount;
    this.tvChar = tvChar;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityMineAccountTradeLogDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineAccountTradeLogDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineAccountTradeLogDetailBinding>inflateInternal(inflater, R.layout.activity_mine_account_trade_log_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineAccountTradeLogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineAccountTradeLogDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineAccountTradeLogDetailBinding>inflateInternal(inflater, R.layout.activity_mine_account_trade_log_detail, null, false, component);
  }

  public static ActivityMineAccountTradeLogDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineAccountTradeLogDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMineAccountTradeLogDetailBinding)bind(component, view, R.layout.activity_mine_account_trade_log_detail);
  }
}
