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
 * Typed handle to the views of R.layout.item_health_coupon_list.
 */
public abstract class ItemHealthCouponListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvAmount;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvExpireDate;

  @NonNull
  public final android.widget.TextView tvName;

  protected ItemHealthCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvAmount, android.widget.TextView tvDate, android.widget.TextView tvExpireDate, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvExpireDate = tvExpireDate;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemHealthCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHealthCouponListBinding>inflateInternal(inflater, R.layout.item_health_coupon_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHealthCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHealthCouponListBinding>inflateInternal(inflater, R.layout.item_health_coupon_list, null, false, component);
  }

  public static ItemHealthCouponListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHealthCouponListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHealthCouponListBinding)bind(component, view, R.layout.item_health_coupon_list);
  }
}
