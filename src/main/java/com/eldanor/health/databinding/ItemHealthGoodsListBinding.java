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
 * Typed handle to the views of R.layout.item_health_goods_list.
 */
public abstract class ItemHealthGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImg;

  @NonNull
  public final android.widget.ImageView ivImgCover;

  @NonNull
  public final android.widget.TextView tvCompany;

  @NonNull
  public final android.widget.TextView tvCoupon;

  @NonNull
  public final android.widget.TextView tvCouponPrice;

  @NonNull
  public final android.widget.TextView tvDrainage;

  @NonNull
  public final android.widget.TextView tvFan;

  @NonNull
  public final android.widget.TextView tvListing;

  @NonNull
  public final android.widget.TextView tvMarketPrice;

  @NonNull
  public final android.widget.TextView tvMinOrder;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvSaleName;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvUnit;

  protected ItemHealthGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImg, android.widget.ImageView ivImgCover, android.widget.TextView tvCompany, android.widget.TextView tvCoupon, android.widget.TextView tvCouponPrice, android.widget.TextView tvDrainage, android.widget.TextView tvFan, android.widget.TextView tvListing, android.widget.TextView tvMarketPrice, android.widget.TextView tvMinOrder, android.widget.TextView tvPrice, android.widget.TextView tvSaleName, android.widget.TextView tvTitle, android.widget.TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivImgCover = ivImgCover;
    this.tvCompany = tvCompany;
    this.tvCoupon = tvCoupon;
    this.tvCouponPrice = tvCouponPrice;
    this.tvDrainage = tvDrainage;
    this.tvFan = tvFan;
    this.tvListing = tvListing;
    this.tvMarketPrice = tvMarketPrice;
    this.tvMinOrder = tvMinOrder;
    this.tvPrice = tvPrice;
    this.tvSaleName = tvSaleName;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static ItemHealthGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHealthGoodsListBinding>inflateInternal(inflater, R.layout.item_health_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHealthGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHealthGoodsListBinding>inflateInternal(inflater, R.layout.item_health_goods_list, null, false, component);
  }

  public static ItemHealthGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHealthGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHealthGoodsListBinding)bind(component, view, R.layout.item_health_goods_list);
  }
}
