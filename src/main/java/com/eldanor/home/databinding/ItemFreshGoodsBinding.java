package com.eldanor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.home.R;

/**
 * Typed handle to the views of R.layout.item_fresh_goods.
 */
public abstract class ItemFreshGoodsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView cateThirdPicImg;

  @NonNull
  public final android.widget.TextView countTv;

  @NonNull
  public final android.widget.TextView currentPriceTv;

  @NonNull
  public final android.widget.ImageView freshAddImg;

  @NonNull
  public final android.widget.ImageView freshMinusImg;

  @NonNull
  public final android.widget.TextView originalPriceTv;

  @NonNull
  public final android.widget.TextView productDescTv;

  @NonNull
  public final android.widget.TextView productNameTv;

  @NonNull
  public final android.widget.TextView productSaleTv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout updateLayout;

  protected ItemFreshGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView cateThirdPicImg, android.widget.TextView countTv, android.widget.TextView currentPriceTv, android.widget.ImageView freshAddImg, android.widget.ImageView freshMinusImg, android.widget.TextView originalPriceTv, android.widget.TextView productDescTv, android.widget.TextView productNameTv, android.widget.TextView productSaleTv, androidx.constraintlayout.widget.ConstraintLayout updateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cateThirdPicImg = cateThirdPicImg;
    this.countTv = countTv;
    this.currentPriceTv = currentPriceTv;
    this.freshAddImg = freshAddImg;
    this.freshMinusImg = freshMinusImg;
    this.originalPriceTv = originalPriceTv;
    this.productDescTv = productDescTv;
    this.productNameTv = productNameTv;
    this.productSaleTv = productSaleTv;
    this.updateLayout = updateLayout;
  }

  @NonNull
  public static ItemFreshGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreshGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFreshGoodsBinding>inflateInternal(inflater, R.layout.item_fresh_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFreshGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreshGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFreshGoodsBinding>inflateInternal(inflater, R.layout.item_fresh_goods, null, false, component);
  }

  public static ItemFreshGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFreshGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFreshGoodsBinding)bind(component, view, R.layout.item_fresh_goods);
  }
}
