package com.eldanor.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.health.R;

/**
 * Typed handle to the views of R.layout.dialog_health_coupon_records.
 */
public abstract class DialogHealthCouponRecordsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.RadioButton rbAll;

  @NonNull
  public final android.widget.RadioButton rbGet;

  @NonNull
  public final android.widget.RadioButton rbUse;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.RadioGroup rgCoupon;

  protected DialogHealthCouponRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.RadioButton rbAll, android.widget.RadioButton rbGet, android.widget.RadioButton rbUse, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.widget.RadioGroup rgCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rbAll = rbAll;
    this.rbGet = rbGet;
    this.rbUse = rbUse;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rgCoupon = rgCoupon;
  }

  @NonNull
  public static DialogHealthCouponRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHealthCouponRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHealthCouponRecordsBinding>inflateInternal(inflater, R.layout.dialog_health_coupon_records, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHealthCouponRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHealthCouponRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogHealthCouponRecordsBinding>inflateInternal(inflater, R.layout.dialog_health_coupon_records, null, false, component);
  }

  public static DialogHealthCouponRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHealthCouponRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHealthCouponRecordsBinding)bind(component, view, R.layout.dialog_health_coupon_records);
  }
}
