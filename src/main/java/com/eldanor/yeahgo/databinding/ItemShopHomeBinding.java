/*
 * Holds the six views of item_shop_home, one ImageView and five TextViews, as final fields of a
 * ViewDataBinding. Each inflate overload creates a fresh tree from R.layout.item_shop_home, and
 * bind attaches to a tree that is already inflated. The overloads without a component fill in
 * DataBindingUtil's default component. The library then picks the concrete subclass, which finds
 * the views and hands them to the protected constructor.
 */
package com.eldanor.yeahgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.yeahgo.R;

public abstract class ItemShopHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView hotGoodsDescTv;

  @NonNull
  public final TextView hotGoodsNameTv;

  @NonNull
  public final ImageView hotGoodsPicImg;

  @NonNull
  public final TextView hotGoodsPriceTv;

  @NonNull
  public final TextView hotGoodsSaleTv;

  @NonNull
  public final TextView tvOriginPrice;

  /**
   * The parameters are in alphabetical order of the field names, and a subclass's super call must
   * pass the views in that same order.
   */
  protected ItemShopHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hotGoodsDescTv, TextView hotGoodsNameTv, ImageView hotGoodsPicImg,
      TextView hotGoodsPriceTv, TextView hotGoodsSaleTv, TextView tvOriginPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotGoodsDescTv = hotGoodsDescTv;
    this.hotGoodsNameTv = hotGoodsNameTv;
    this.hotGoodsPicImg = hotGoodsPicImg;
    this.hotGoodsPriceTv = hotGoodsPriceTv;
    this.hotGoodsSaleTv = hotGoodsSaleTv;
    this.tvOriginPrice = tvOriginPrice;
  }

  @NonNull
  public static ItemShopHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_shop_home; with attachToRoot false, root only lends layout parameters, and the
    // returned root is not yet in the hierarchy.
    return ViewDataBinding.<ItemShopHomeBinding>inflateInternal(inflater, R.layout.item_shop_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and has no container layout parameters.
    return ViewDataBinding.<ItemShopHomeBinding>inflateInternal(inflater, R.layout.item_shop_home, null, false, component);
  }

  public static ItemShopHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from item_shop_home; the binding the library finds or creates
    // for it is cast to this type.
    return (ItemShopHomeBinding)bind(component, view, R.layout.item_shop_home);
  }
}
