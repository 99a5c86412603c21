package com.eldanor.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.widgets.R;

public abstract class ItemFreshCartBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView cartGoodsCb;

  @NonNull
  public final android.widget.TextView cartGoodsCurrentPriceTv;

  @NonNull
  public final android.widget.ImageView cartGoodsImg;

  @NonNull
  public final android.widget.TextView cartGoodsOriginalPriceTv;

  @NonNull
  public final android.widget.LinearLayout countLayout;

  @NonNull
  public final android.view.View dividerView;

  @NonNull
  public final android.widget.TextView failureTv;

  @NonNull
  public final android.widget.ImageView freshAllCheckImg;

  @NonNull
  public final android.widget.TextView freshCartSelectAllTv;

  @NonNull
  public final android.widget.LinearLayout freshClearLayout;

  @NonNull
  public final android.widget.ImageView goodsAddImg;

  @NonNull
  public final android.widget.FrameLayout goodsAddLayout;

  @NonNull
  public final android.widget.TextView goodsCountTv;

  @NonNull
  public final android.widget.TextView goodsDescTv;

  @NonNull
  public final android.widget.ImageView goodsMinusImg;

  @NonNull
  public final android.widget.FrameLayout goodsMinusLayout;

  @NonNull
  public final android.widget.TextView goodsNameTv;

  @NonNull
  public final android.widget.TextView orderLimitTip;

  @NonNull
  public final android.widget.ImageView preSaleImg;

  @NonNull
  public final android.widget.TextView removeFailureGoodsTv;

  @NonNull
  public final android.widget.LinearLayout subTotalLayout;

  protected ItemFreshCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView cartGoodsCb,
      android.widget.TextView cartGoodsCurrentPriceTv,
      android.widget.ImageView cartGoodsImg,
      android.widget.TextView cartGoodsOriginalPriceTv,
      android.widget.LinearLayout countLayout,
      android.view.View dividerView,
      android.widget.TextView failureTv,
      android.widget.ImageView freshAllCheckImg,
      android.widget.TextView freshCartSelectAllTv,
      android.widget.LinearLayout freshClearLayout,
      android.widget.ImageView goodsAddImg,
      android.widget.FrameLayout goodsAddLayout,
      android.widget.TextView goodsCountTv,
      android.widget.TextView goodsDescTv,
      android.widget.ImageView goodsMinusImg,
      android.widget.FrameLayout goodsMinusLayout,
      android.widget.TextView goodsNameTv,
      android.widget.TextView orderLimitTip,
      android.widget.ImageView preSaleImg,
      android.widget.TextView removeFailureGoodsTv,
      android.widget.LinearLayout subTotalLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartGoodsCb = cartGoodsCb;
    this.cartGoodsCurrentPriceTv = cartGoodsCurrentPriceTv;
    this.cartGoodsImg = cartGoodsImg;
    this.cartGoodsOriginalPriceTv = cartGoodsOriginalPriceTv;
    this.countLayout = countLayout;
    this.dividerView = dividerView;
    this.failureTv = failureTv;
    this.freshAllCheckImg = freshAllCheckImg;
    this.freshCartSelectAllTv = freshCartSelectAllTv;
    this.freshClearLayout = freshClearLayout;
    this.goodsAddImg = goodsAddImg;
    this.goodsAddLayout = goodsAddLayout;
    this.goodsCountTv = goodsCountTv;
    this.goodsDescTv = goodsDescTv;
    this.goodsMinusImg = goodsMinusImg;
    this.goodsMinusLayout = goodsMinusLayout;
    this.goodsNameTv = goodsNameTv;
    this.orderLimitTip = orderLimitTip;
    this.preSaleImg = preSaleImg;
    this.removeFailureGoodsTv = removeFailureGoodsTv;
    this.subTotalLayout = subTotalLayout;
  }

  @NonNull
  public static ItemFreshCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreshCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFreshCartBinding>inflateInternal(inflater, R.layout.item_fresh_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFreshCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreshCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFreshCartBinding>inflateInternal(inflater, R.layout.item_fresh_cart, null, false, component);
  }

  public static ItemFreshCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFreshCartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFreshCartBinding)bind(component, view, R.layout.item_fresh_cart);
  }
}
