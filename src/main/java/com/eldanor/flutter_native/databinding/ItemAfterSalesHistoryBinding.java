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
import com.eldanor.flutter_native.R;

/**
 * Typed handle to the views of R.layout.item_after_sales_history.
 */
public abstract class ItemAfterSalesHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout refusedLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvConsignee;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRefused;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  protected ItemAfterSalesHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout addressLayout, LinearLayout infoLayout, ImageView ivIcon, LinearLayout refusedLayout, TextView tvAddress, TextView tvAmount, TextView tvConsignee, TextView tvCopy, TextView tvDescription, TextView tvName, TextView tvPhone, TextView tvReason, TextView tvRefused, TextView tvState, TextView tvTime, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.infoLayout = infoLayout;
    this.ivIcon = ivIcon;
    this.refusedLayout = refusedLayout;
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvConsignee = tvConsignee;
    this.tvCopy = tvCopy;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvReason = tvReason;
    this.tvRefused = tvRefused;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemAfterSalesHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAfterSalesHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAfterSalesHistoryBinding>inflateInternal(inflater, R.layout.item_after_sales_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAfterSalesHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAfterSalesHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAfterSalesHistoryBinding>inflateInternal(inflater, R.layout.item_after_sales_history, null, false, component);
  }

  public static ItemAfterSalesHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAfterSalesHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAfterSalesHistoryBinding)bind(component, view, R.layout.item_after_sales_history);
  }
}
