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
 * Typed handle to the views of R.layout.item_category_cart.
 */
public abstract class ItemCategoryCartBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView cartGoodsCb;

  @NonNull
  public final android.widget.TextView cartGoodsCurrentPriceTv;

  @NonNull
  public final android.widget.ImageView cartGoodsImg;

  @NonNull
  public final android.widget.TextView cartGoodsOriginalPriceTv;

  @NonNull
  public final android.widget.ImageView goodsAddImg;

  @NonNull
  public final android.widget.TextView goodsCountTv;

  @NonNull
  public final android.widget.TextView goodsDescTv;

  @NonNull
  public final android.widget.ImageView goodsMinusImg;

  @NonNull
  public final android.widget.TextView goodsNameTv;

  @androidx.databinding.Bindable
  protected com.eldanor.home.bean.CategoryShoppingCart mItem;

  protected ItemCategoryCartBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView cartGoodsCb, android.widget.TextView cartGoodsCurrentPriceTv, android.widget.ImageView cartGoodsImg, android.widget.TextView cartGoodsOriginalPriceTv, android.widget.ImageView goodsAddImg, android.widget.TextView goodsCountTv, android.widget.TextView goodsDescTv, android.widget.ImageView goodsMinusImg, android.widget.TextView goodsNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartGoodsCb = cartGoodsCb;
    this.cartGoodsCurrentPriceTv = cartGoodsCurrentPriceTv;
    this.cartGoodsImg = cartGoodsImg;
    this.cartGoodsOriginalPriceTv = cartGoodsOriginalPriceTv;
    this.goodsAddImg = goodsAddImg;
    this.goodsCountTv = goodsCountTv;
    this.goodsDescTv = goodsDescTv;
    this.goodsMinusImg = goodsMinusImg;
    this.goodsNameTv = goodsNameTv;
  }

  public abstract void setItem(@Nullable com.eldanor.home.bean.CategoryShoppingCart item);

  @Nullable
  public com.eldanor.home.bean.CategoryShoppingCart getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCategoryCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryCartBinding>inflateInternal(inflater, R.layout.item_category_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryCartBinding>inflateInternal(inflater, R.layout.item_category_cart, null, false, component);
  }

  public static ItemCategoryCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryCartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryCartBinding)bind(component, view, R.layout.item_category_cart);
  }
}
