/*
 * Holds typed references to every view of the item_product_detail_title_store layout, including
 * three nested bindings for included blocks: remark, supplier and tip. The inflate overloads and
 * the bind overloads both pass this layout's id to the ViewDataBinding machinery, which builds the
 * concrete binding that fills these fields. Fields are final and assigned once in the constructor.
 */
package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.eldanor.shopping.R;

public abstract class ItemProductDetailTitleStoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout areaLayout;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View priceLayout;

  /**
   * Nested binding for an included layout; reach its views through its own fields.
   */
  @NonNull
  public final ItemProductTitleRemarkBinding remarkLayout;

  @NonNull
  public final ConstraintLayout serviceLayout;

  @NonNull
  public final LinearLayout specLayout;

  @NonNull
  public final TextView specTv;

  /**
   * Nested binding for the included supplier layout.
   */
  @NonNull
  public final ItemProductTitleSupplierBinding supplierLayout;

  /**
   * A FlexboxLayout from the Google flexbox library, which wraps its children across lines.
   */
  @NonNull
  public final FlexboxLayout tagLayout;

  /**
   * Nested binding for the included tip layout; unlike remark and supplier it hangs directly off
   * the root.
   */
  @NonNull
  public final ItemProductTitleTipBinding tipLayout;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvBonusT;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFw;

  @NonNull
  public final TextView tvKc;

  @NonNull
  public final TextView tvLr;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStockNum;

  /**
   * Assigns each view to the field of the same name. _localFieldCount is the number of observed
   * local fields; the Impl passes 3, for the supplier, remark and tip bindings.
   */
  protected ItemProductDetailTitleStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout areaLayout, View priceLayout,
      ItemProductTitleRemarkBinding remarkLayout, ConstraintLayout serviceLayout,
      LinearLayout specLayout, TextView specTv, ItemProductTitleSupplierBinding supplierLayout,
      FlexboxLayout tagLayout, ItemProductTitleTipBinding tipLayout, TextView tvArea,
      TextView tvBonus, TextView tvBonusT, TextView tvCommission, TextView tvDesc, TextView tvFw,
      TextView tvKc, TextView tvLr, TextView tvMax, TextView tvName, TextView tvStockNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaLayout = areaLayout;
    this.priceLayout = priceLayout;
    this.remarkLayout = remarkLayout;
    this.serviceLayout = serviceLayout;
    this.specLayout = specLayout;
    this.specTv = specTv;
    this.supplierLayout = supplierLayout;
    this.tagLayout = tagLayout;
    this.tipLayout = tipLayout;
    this.tvArea = tvArea;
    this.tvBonus = tvBonus;
    this.tvBonusT = tvBonusT;
    this.tvCommission = tvCommission;
    this.tvDesc = tvDesc;
    this.tvFw = tvFw;
    this.tvKc = tvKc;
    this.tvLr = tvLr;
    this.tvMax = tvMax;
    this.tvName = tvName;
    this.tvStockNum = tvStockNum;
  }

  /**
   * Uses the default binding component; attachToParent decides whether the inflated root is added
   * to parent.
   */
  @NonNull
  public static ItemProductDetailTitleStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All parent-aware inflation funnels here, with the layout id fixed.
   */
  @Deprecated
  @NonNull
  public static ItemProductDetailTitleStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemProductDetailTitleStoreBinding>inflateInternal(inflater, R.layout.item_product_detail_title_store, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, using the default component.
   */
  @NonNull
  public static ItemProductDetailTitleStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductDetailTitleStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is not attached and gets no parent layout params; the
    // caller must place it.
    return ViewDataBinding.<ItemProductDetailTitleStoreBinding>inflateInternal(inflater, R.layout.item_product_detail_title_store, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout, using the default component.
   */
  public static ItemProductDetailTitleStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductDetailTitleStoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding type the base bind builds; the cast narrows the result to
    // this type.
    return (ItemProductDetailTitleStoreBinding)bind(component, view, R.layout.item_product_detail_title_store);
  }
}
