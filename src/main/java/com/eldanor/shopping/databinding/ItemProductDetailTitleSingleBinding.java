/*
 * Holds typed references to every view of the item_product_detail_title_single layout, so callers
 * reach them without looking views up by id. The inflate overloads and the bind overloads both
 * pass this layout's id to the ViewDataBinding machinery, which builds the concrete binding that
 * fills these fields. The inflate overloads start from a LayoutInflater and the bind overloads
 * start from an already inflated root view. The fields are final and set once in the constructor,
 * so an instance only ever refers to the single view tree it was built for.
 */
package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;
import com.eldanor.widget.views.MarqueeTextView;
import com.eldanor.widget.views.YGAutoRollVerticalRecyclerView;

public abstract class ItemProductDetailTitleSingleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPick;

  @NonNull
  public final ConstraintLayout goodsDetail;

  @NonNull
  public final TextView groupAppTipsTv;

  @NonNull
  public final View lineSingle;

  @NonNull
  public final TextView lookAllSingleTv;

  @NonNull
  public final TextView marketPriceTv;

  @NonNull
  public final ImageView moreRuleTv;

  @NonNull
  public final LinearLayout newSingleTipsLayout;

  @NonNull
  public final MarqueeTextView newSingleTipsTv;

  @NonNull
  public final TextView personaListTv;

  @NonNull
  public final TextView productSingleCountTv;

  @NonNull
  public final TextView productSinglePriceTv;

  @NonNull
  public final TextView productTvDesc;

  @NonNull
  public final TextView productTvName;

  @NonNull
  public final TextView productTvSale;

  @NonNull
  public final TextView productTvSaleNum;

  /**
   * A nested binding for an included layout, not a plain view; its own views are reached through
   * its own fields.
   */
  @NonNull
  public final ItemProductTitleRemarkBinding remarkLayout;

  @NonNull
  public final ConstraintLayout singleGroupInstructionsLayout;

  @NonNull
  public final TextView singleGroupTitle;

  @NonNull
  public final FrameLayout singleLayout;

  @NonNull
  public final LinearLayout singleListLayout;

  @NonNull
  public final YGAutoRollVerticalRecyclerView singleRv;

  @NonNull
  public final LinearLayout specLayout;

  @NonNull
  public final LinearLayout specServiceLayout;

  @NonNull
  public final TextView specTv;

  /**
   * Also a nested binding for an included layout, so the supplier block's views are one level
   * further down.
   */
  @NonNull
  public final ItemProductTitleSupplierBinding supplierLayout;

  /**
   * Takes the views in the same order as the fields and assigns each one directly.
   * _localFieldCount tells the superclass how many observed local fields the subclass tracks; the
   * Impl passes 2, one each for supplierLayout and remarkLayout.
   */
  protected ItemProductDetailTitleSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPick, ConstraintLayout goodsDetail,
      TextView groupAppTipsTv, View lineSingle, TextView lookAllSingleTv, TextView marketPriceTv,
      ImageView moreRuleTv, LinearLayout newSingleTipsLayout, MarqueeTextView newSingleTipsTv,
      TextView personaListTv, TextView productSingleCountTv, TextView productSinglePriceTv,
      TextView productTvDesc, TextView productTvName, TextView productTvSale,
      TextView productTvSaleNum, ItemProductTitleRemarkBinding remarkLayout,
      ConstraintLayout singleGroupInstructionsLayout, TextView singleGroupTitle,
      FrameLayout singleLayout, LinearLayout singleListLayout,
      YGAutoRollVerticalRecyclerView singleRv, LinearLayout specLayout,
      LinearLayout specServiceLayout, TextView specTv, ItemProductTitleSupplierBinding supplierLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPick = clPick;
    this.goodsDetail = goodsDetail;
    this.groupAppTipsTv = groupAppTipsTv;
    this.lineSingle = lineSingle;
    this.lookAllSingleTv = lookAllSingleTv;
    this.marketPriceTv = marketPriceTv;
    this.moreRuleTv = moreRuleTv;
    this.newSingleTipsLayout = newSingleTipsLayout;
    this.newSingleTipsTv = newSingleTipsTv;
    this.personaListTv = personaListTv;
    this.productSingleCountTv = productSingleCountTv;
    this.productSinglePriceTv = productSinglePriceTv;
    this.productTvDesc = productTvDesc;
    this.productTvName = productTvName;
    this.productTvSale = productTvSale;
    this.productTvSaleNum = productTvSaleNum;
    this.remarkLayout = remarkLayout;
    this.singleGroupInstructionsLayout = singleGroupInstructionsLayout;
    this.singleGroupTitle = singleGroupTitle;
    this.singleLayout = singleLayout;
    this.singleListLayout = singleListLayout;
    this.singleRv = singleRv;
    this.specLayout = specLayout;
    this.specServiceLayout = specServiceLayout;
    this.specTv = specTv;
    this.supplierLayout = supplierLayout;
  }

  /**
   * Uses the default binding component. With attachToParent true the inflated root is added to
   * parent; with false, parent only supplies layout params.
   */
  @NonNull
  public static ItemProductDetailTitleSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All parent-aware inflation ends here, with the layout id fixed so the caller cannot inflate a
   * different layout into this type.
   */
  @Deprecated
  @NonNull
  public static ItemProductDetailTitleSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemProductDetailTitleSingleBinding>inflateInternal(inflater, R.layout.item_product_detail_title_single, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, using the default component.
   */
  @NonNull
  public static ItemProductDetailTitleSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductDetailTitleSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false means the root is neither attached nor given a
    // parent's layout params, so the caller must add it to a hierarchy itself.
    return ViewDataBinding.<ItemProductDetailTitleSingleBinding>inflateInternal(inflater, R.layout.item_product_detail_title_single, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ItemProductDetailTitleSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductDetailTitleSingleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding type to build for the view; the cast narrows
    // the returned ViewDataBinding to this type.
    return (ItemProductDetailTitleSingleBinding)bind(component, view, R.layout.item_product_detail_title_single);
  }
}
