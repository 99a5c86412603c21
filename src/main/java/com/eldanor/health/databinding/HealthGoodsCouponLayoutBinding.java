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
 * Typed handle to the views of R.layout.health_goods_coupon_layout.
 */
public abstract class HealthGoodsCouponLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout amountLayout;

  @NonNull
  public final android.widget.ImageView ivHand;

  @NonNull
  public final android.widget.ImageView ivImg;

  @NonNull
  public final android.widget.ImageView ivImg2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout receiveLayout;

  @NonNull
  public final android.widget.TextView tvAddXyhh;

  @NonNull
  public final android.widget.TextView tvCoupon;

  @NonNull
  public final android.widget.TextView tvCoupon2;

  @NonNull
  public final android.widget.TextView tvCouponRate;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvExpireTip;

  @NonNull
  public final android.widget.TextView tvGet;

  @NonNull
  public final android.widget.TextView tvJs;

  @NonNull
  public final android.widget.TextView tvRecords;

  @NonNull
  public final android.widget.TextView tvRecords2;

  @NonNull
  public final android.widget.TextView tvRule;

  @NonNull
  public final android.widget.TextView tvRule2;

  @NonNull
  public final android.widget.TextView tvSavePrice;

  protected HealthGoodsCouponLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout amountLayout, android.widget.ImageView ivHand, android.widget.ImageView ivImg, android.widget.ImageView ivImg2, androidx.constraintlayout.widget.ConstraintLayout receiveLayout, android.widget.TextView tvAddXyhh, android.widget.TextView tvCoupon, android.widget.TextView tvCoupon2, android.widget.TextView tvCouponRate, android.widget.TextView tvDate, android.widget.TextView tvExpireTip, android.widget.TextView tvGet, android.widget.TextView tvJs, android.widget.TextView tvRecords, android.widget.TextView tvRecords2, android.widget.TextView tvRule, android.widget.TextView tvRule2, android.widget.TextView tvSavePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLayout = amountLayout;
    this.ivHand = ivHand;
    this.ivImg = ivImg;
    this.ivImg2 = ivImg2;
    this.receiveLayout = receiveLayout;
    this.tvAddXyhh = tvAddXyhh;
    this.tvCoupon = tvCoupon;
    this.tvCoupon2 = tvCoupon2;
    this.tvCouponRate = tvCouponRate;
    this.tvDate = tvDate;
    this.tvExpireTip = tvExpireTip;
    this.tvGet = tvGet;
    this.tvJs = tvJs;
    this.tvRecords = tvRecords;
    this.tvRecords2 = tvRecords2;
    this.tvRule = tvRule;
    this.tvRule2 = tvRule2;
    this.tvSavePrice = tvSavePrice;
  }

  @NonNull
  public static HealthGoodsCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthGoodsCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HealthGoodsCouponLayoutBinding>inflateInternal(inflater, R.layout.health_goods_coupon_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HealthGoodsCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthGoodsCouponLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HealthGoodsCouponLayoutBinding>inflateInternal(inflater, R.layout.health_goods_coupon_layout, null, false, component);
  }

  public static HealthGoodsCouponLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthGoodsCouponLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HealthGoodsCouponLayoutBinding)bind(component, view, R.layout.health_goods_coupon_layout);
  }
}
