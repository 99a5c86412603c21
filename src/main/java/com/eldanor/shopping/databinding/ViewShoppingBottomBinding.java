/*
 * Exposes the seventeen named views of the view_shopping_bottom layout as public final fields,
 * each typed to its view class, including YGHealthTipView. A caller either inflates the layout
 * through one of the static inflate methods or wraps an already inflated tree with bind. Both
 * routes pass the layout id to the data binding base class and return a binding whose fields were
 * set through the protected constructor. The fields are assigned only there, so code holding the
 * binding can rely on them for as long as the view tree lives.
 */
package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;
import com.eldanor.widget.views.YGHealthTipView;

public abstract class ViewShoppingBottomBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout agreementLayout;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final TextView buyTv1;

  @NonNull
  public final ConstraintLayout cartCountLayout;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final LinearLayout customerServiceLayout;

  @NonNull
  public final YGHealthTipView healthTip;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final ImageView shoppingCartImg;

  @NonNull
  public final TextView shoppingCountTv;

  @NonNull
  public final FrameLayout tipLayout;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTip;

  /**
   * Arguments arrive in the same alphabetical order as the fields, so a caller passing them by
   * position must keep that order. Swapping two of the same type, such as buyTv and buyTv1, would
   * still compile but would quietly mislabel the views.
   */
  protected ViewShoppingBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout agreementLayout, TextView buyTv, TextView buyTv1,
      ConstraintLayout cartCountLayout, CheckBox cbAgreement, LinearLayout customerServiceLayout,
      YGHealthTipView healthTip, LinearLayout llShare, ImageView shoppingCartImg,
      TextView shoppingCountTv, FrameLayout tipLayout, TextView tvAgreement, TextView tvBonus,
      TextView tvCart, TextView tvService, TextView tvShare, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementLayout = agreementLayout;
    this.buyTv = buyTv;
    this.buyTv1 = buyTv1;
    this.cartCountLayout = cartCountLayout;
    this.cbAgreement = cbAgreement;
    this.customerServiceLayout = customerServiceLayout;
    this.healthTip = healthTip;
    this.llShare = llShare;
    this.shoppingCartImg = shoppingCartImg;
    this.shoppingCountTv = shoppingCountTv;
    this.tipLayout = tipLayout;
    this.tvAgreement = tvAgreement;
    this.tvBonus = tvBonus;
    this.tvCart = tvCart;
    this.tvService = tvService;
    this.tvShare = tvShare;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ViewShoppingBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The view is inflated against root so that root's layout params
    // apply, and it is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShoppingBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_shopping_bottom and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<ViewShoppingBottomBinding>inflateInternal(inflater, R.layout.view_shopping_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShoppingBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShoppingBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewShoppingBottomBinding>inflateInternal(inflater, R.layout.view_shopping_bottom, null, false, component);
  }

  @NonNull
  public static ViewShoppingBottomBinding bind(@NonNull View view) {
    // Wraps views that were inflated elsewhere instead of inflating them again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShoppingBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from view_shopping_bottom, because the layout id tells
    // the base bind which binding to look up.
    return (ViewShoppingBottomBinding)bind(component, view, R.layout.view_shopping_bottom);
  }
}
