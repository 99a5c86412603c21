/*
 * Wraps the seven views of item_special_goods: an ImageView, a plain View, and five TextViews. The
 * inflate overloads build the tree from R.layout.item_special_goods, and bind attaches to an
 * existing one. The overloads without a component use DataBindingUtil's default component, and
 * every path hands off to the data binding library, which constructs the concrete subclass.
 * markView is typed only as View, so callers get no widget-specific methods on it without a cast
 * of their own.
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

public abstract class ItemSpecialGoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentPriceTv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final View markView;

  @NonNull
  public final TextView marketPriceTv;

  @NonNull
  public final TextView saleCountTv;

  @NonNull
  public final ImageView specialImg;

  @NonNull
  public final TextView specialStatusTv;

  /**
   * The views are passed in alphabetical order of field name; a subclass's super call must follow
   * that order, not the order the views sit in the layout.
   */
  protected ItemSpecialGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentPriceTv, TextView goodsNameTv, View markView, TextView marketPriceTv,
      TextView saleCountTv, ImageView specialImg, TextView specialStatusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentPriceTv = currentPriceTv;
    this.goodsNameTv = goodsNameTv;
    this.markView = markView;
    this.marketPriceTv = marketPriceTv;
    this.saleCountTv = saleCountTv;
    this.specialImg = specialImg;
    this.specialStatusTv = specialStatusTv;
  }

  @NonNull
  public static ItemSpecialGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecialGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root immediately; with false, root only shapes the
    // layout parameters.
    return ViewDataBinding.<ItemSpecialGoodsBinding>inflateInternal(inflater, R.layout.item_special_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpecialGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecialGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must place the returned root.
    return ViewDataBinding.<ItemSpecialGoodsBinding>inflateInternal(inflater, R.layout.item_special_goods, null, false, component);
  }

  public static ItemSpecialGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpecialGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_special_goods.
    return (ItemSpecialGoodsBinding)bind(component, view, R.layout.item_special_goods);
  }
}
