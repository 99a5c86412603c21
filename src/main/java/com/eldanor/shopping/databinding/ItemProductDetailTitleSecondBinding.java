/*
 * Holds fixed, non-null references to the views of the item_product_detail_title_second layout
 * that callers read and update. These include three bindings for included layouts and a
 * HeadTitleCoupon custom view. Callers get an instance from the static inflate and bind factories,
 * which delegate to ViewDataBinding. ViewDataBinding creates the concrete subclass, which locates
 * the views and passes them to the protected constructor once. Three members are typed only as
 * View, so callers that need a more specific widget must cast them.
 */
package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;
import com.eldanor.shopping.ui.activity.productDetails.view.HeadTitleCoupon;

/**
 * Abstract so that callers depend on this set of fields, while the concrete subclass handles view
 * lookup and rebinding.
 */
public abstract class ItemProductDetailTitleSecondBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout areaLayout;

  /**
   * A custom view type from the product details package, reached directly rather than through a
   * nested binding.
   */
  @NonNull
  public final HeadTitleCoupon couponLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Typed as plain View, as are priceLayout and storeLayout, so only View methods such as
   * setVisibility work on them without a cast.
   */
  @NonNull
  public final View includeHands;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final View priceLayout;

  @NonNull
  public final ConstraintLayout priceTitleLayout;

  @NonNull
  public final LinearLayout productMedicationImgLayout;

  @NonNull
  public final LinearLayout productMedicationLayout;

  @NonNull
  public final TextView productTvCoupon;

  @NonNull
  public final TextView productTvCouponRight;

  @NonNull
  public final TextView productTvDesc;

  @NonNull
  public final TextView productTvExpiryDate;

  @NonNull
  public final TextView productTvMedication;

  @NonNull
  public final TextView productTvName;

  @NonNull
  public final TextView productTvSale;

  @NonNull
  public final TextView productTvSaleT;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final TextView progressNumber;

  @NonNull
  public final TextView progressTitle;

  /**
   * Holds the binding of an included layout; its inner views are reached through it. The subclass
   * invalidates and rebinds it together with this binding.
   */
  @NonNull
  public final ItemProductTitleRemarkBinding remarkLayout;

  @NonNull
  public final LinearLayout saleNumLayout;

  @NonNull
  public final LinearLayout specLayout;

  @NonNull
  public final LinearLayout specServiceLayout;

  @NonNull
  public final TextView specTv;

  @NonNull
  public final View storeLayout;

  @NonNull
  public final ItemProductTitleSupplierBinding supplierLayout;

  /**
   * Holds the third included binding, which is also the only include placed directly under the
   * root container.
   */
  @NonNull
  public final ItemProductTitleTipBinding tipLayout;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvGoodsTag;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvXl;

  /**
   * Parameters follow the field declaration order, and the subclass passes views from its bindings
   * array in exactly this sequence. Swapping two parameters of the same type, such as two
   * TextViews, would silently attach the wrong view to a field.
   */
  protected ItemProductDetailTitleSecondBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout areaLayout, HeadTitleCoupon couponLayout,
      ConstraintLayout headerLayout, View includeHands, ImageView ivHot, View priceLayout,
      ConstraintLayout priceTitleLayout, LinearLayout productMedicationImgLayout,
      LinearLayout productMedicationLayout, TextView productTvCoupon,
      TextView productTvCouponRight, TextView productTvDesc, TextView productTvExpiryDate,
      TextView productTvMedication, TextView productTvName, TextView productTvSale,
      TextView productTvSaleT, ProgressBar progressBar, ConstraintLayout progressLayout,
      TextView progressNumber, TextView progressTitle, ItemProductTitleRemarkBinding remarkLayout,
      LinearLayout saleNumLayout, LinearLayout specLayout, LinearLayout specServiceLayout,
      TextView specTv, View storeLayout, ItemProductTitleSupplierBinding supplierLayout,
      ItemProductTitleTipBinding tipLayout, TextView tvArea, TextView tvGoodsTag, TextView tvPrice,
      TextView tvSaleNum, TextView tvXl) {
    // _localFieldCount sizes the base class's table of observed fields before any field below is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.areaLayout = areaLayout;
    this.couponLayout = couponLayout;
    this.headerLayout = headerLayout;
    this.includeHands = includeHands;
    this.ivHot = ivHot;
    this.priceLayout = priceLayout;
    this.priceTitleLayout = priceTitleLayout;
    this.productMedicationImgLayout = productMedicationImgLayout;
    this.productMedicationLayout = productMedicationLayout;
    this.productTvCoupon = productTvCoupon;
    this.productTvCouponRight = productTvCouponRight;
    this.productTvDesc = productTvDesc;
    this.productTvExpiryDate = productTvExpiryDate;
    this.productTvMedication = productTvMedication;
    this.productTvName = productTvName;
    this.productTvSale = productTvSale;
    this.productTvSaleT = productTvSaleT;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.progressNumber = progressNumber;
    this.progressTitle = progressTitle;
    this.remarkLayout = remarkLayout;
    this.saleNumLayout = saleNumLayout;
    this.specLayout = specLayout;
    this.specServiceLayout = specServiceLayout;
    this.specTv = specTv;
    this.storeLayout = storeLayout;
    this.supplierLayout = supplierLayout;
    this.tipLayout = tipLayout;
    this.tvArea = tvArea;
    this.tvGoodsTag = tvGoodsTag;
    this.tvPrice = tvPrice;
    this.tvSaleNum = tvSaleNum;
    this.tvXl = tvXl;
  }

  @NonNull
  public static ItemProductDetailTitleSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductDetailTitleSecondBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Every overload names the same layout resource, so the returned binding always matches
    // item_product_detail_title_second.
    return ViewDataBinding.<ItemProductDetailTitleSecondBinding>inflateInternal(inflater, R.layout.item_product_detail_title_second, null, false, bindingComponent);
  }

  @NonNull
  public static ItemProductDetailTitleSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params; with
    // attachToRoot true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductDetailTitleSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The explicit component replaces the default one that the non-deprecated overloads pass in.
    return ViewDataBinding.<ItemProductDetailTitleSecondBinding>inflateInternal(inflater, R.layout.item_product_detail_title_second, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemProductDetailTitleSecondBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductDetailTitleSecondBinding bind(@NonNull View view,
      Object bindingComponent) {
    // The cast narrows the generic binding returned by ViewDataBinding to this type.
    return (ItemProductDetailTitleSecondBinding)bind(bindingComponent, view, R.layout.item_product_detail_title_second);
  }
}
