/*
 * Declares fixed, non-null references to the views of the item_product_detail_title_sample layout
 * that callers read and update, along with the bindings of two included sub-layouts. Callers get
 * an instance in one of two ways: the inflate overloads build a new view tree, and bind wraps a
 * tree that already exists. Both paths delegate to ViewDataBinding, which creates the concrete
 * subclass. That subclass locates the views and passes them to the protected constructor, so every
 * field is set once and never reassigned.
 */
package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;
import com.eldanor.widget.views.LineTextView;

/**
 * Abstract so that callers depend only on this set of fields, while the concrete subclass handles
 * view lookup and rebinding.
 */
public abstract class ItemProductDetailTitleSampleBinding extends ViewDataBinding {
  @NonNull
  public final LineTextView goodsMarketPrice;

  @NonNull
  public final ConstraintLayout priceLayout;

  /**
   * Holds the binding of an included layout rather than a View, so the included layout's own views
   * are reached through it.
   */
  @NonNull
  public final ItemProductTitleRemarkBinding remarkLayout;

  @NonNull
  public final ConstraintLayout serviceLayout;

  @NonNull
  public final ItemProductTitleSupplierBinding supplierLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFw;

  @NonNull
  public final TextView tvKc;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvSample;

  @NonNull
  public final TextView tvStartNum;

  @NonNull
  public final TextView tvStartNum1;

  @NonNull
  public final TextView tvStockNum;

  /**
   * Each parameter is stored in the field of the same name. The subclass passes views taken from
   * its bindings array in exactly this order, so swapping two TextView parameters would silently
   * give fields the wrong views.
   */
  protected ItemProductDetailTitleSampleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LineTextView goodsMarketPrice, ConstraintLayout priceLayout,
      ItemProductTitleRemarkBinding remarkLayout, ConstraintLayout serviceLayout,
      ItemProductTitleSupplierBinding supplierLayout, TextView tvDesc, TextView tvFw, TextView tvKc,
      TextView tvMarket, TextView tvName, TextView tvPrice, TextView tvPrice1, TextView tvSample,
      TextView tvStartNum, TextView tvStartNum1, TextView tvStockNum) {
    // _localFieldCount tells the base class how many observed-field slots to reserve for change
    // tracking before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsMarketPrice = goodsMarketPrice;
    this.priceLayout = priceLayout;
    this.remarkLayout = remarkLayout;
    this.serviceLayout = serviceLayout;
    this.supplierLayout = supplierLayout;
    this.tvDesc = tvDesc;
    this.tvFw = tvFw;
    this.tvKc = tvKc;
    this.tvMarket = tvMarket;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvSample = tvSample;
    this.tvStartNum = tvStartNum;
    this.tvStartNum1 = tvStartNum1;
    this.tvStockNum = tvStockNum;
  }

  @NonNull
  public static ItemProductDetailTitleSampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and no parent layout params
    // are applied to it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductDetailTitleSampleBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Uses the same layout resource as every other overload. The explicit component replaces the
    // default one that the non-deprecated overloads pass.
    return ViewDataBinding.<ItemProductDetailTitleSampleBinding>inflateInternal(inflater, R.layout.item_product_detail_title_sample, null, false, bindingComponent);
  }

  @NonNull
  public static ItemProductDetailTitleSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only to supply layout params for the inflated root
    // view; it does not receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductDetailTitleSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<ItemProductDetailTitleSampleBinding>inflateInternal(inflater, R.layout.item_product_detail_title_sample, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemProductDetailTitleSampleBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from item_product_detail_title_sample instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductDetailTitleSampleBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast narrows the generic binding returned by ViewDataBinding to this type.
    return (ItemProductDetailTitleSampleBinding)bind(bindingComponent, view, R.layout.item_product_detail_title_sample);
  }
}
