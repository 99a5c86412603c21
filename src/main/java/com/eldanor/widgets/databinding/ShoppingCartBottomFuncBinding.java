/*
 * Gives typed access to the views of the shopping_cart_bottom_func layout and supplies the static
 * entry points that create such a holder. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.shopping_cart_bottom_func, and each bind overload
 * ends in the base bind with the same id, so the layout id decides which concrete holder is built.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.eldanor.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.widgets.R;

public abstract class ShoppingCartBottomFuncBinding extends ViewDataBinding {
  @NonNull
  public final TextView countShoppingTv;

  @NonNull
  public final TextView currentPriceTv;

  @NonNull
  public final ImageView emptyShoppingImg;

  @NonNull
  public final TextView freightTv;

  @NonNull
  public final Button orderBtn;

  @NonNull
  public final TextView originalPriceTv;

  @NonNull
  public final RelativeLayout shoppingLayout;

  /**
   * Receives views already found in the inflated tree and stores them in final fields, so one
   * holder stays tied to one view hierarchy for its whole life.
   */
  protected ShoppingCartBottomFuncBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countShoppingTv, TextView currentPriceTv, ImageView emptyShoppingImg,
      TextView freightTv, Button orderBtn, TextView originalPriceTv,
      RelativeLayout shoppingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countShoppingTv = countShoppingTv;
    this.currentPriceTv = currentPriceTv;
    this.emptyShoppingImg = emptyShoppingImg;
    this.freightTv = freightTv;
    this.orderBtn = orderBtn;
    this.originalPriceTv = originalPriceTv;
    this.shoppingLayout = shoppingLayout;
  }

  @NonNull
  public static ShoppingCartBottomFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingCartBottomFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShoppingCartBottomFuncBinding>inflateInternal(inflater, R.layout.shopping_cart_bottom_func, root, attachToRoot, component);
  }

  @NonNull
  public static ShoppingCartBottomFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingCartBottomFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root carries no parent layout parameters and the
    // caller must add it to a container.
    return ViewDataBinding.<ShoppingCartBottomFuncBinding>inflateInternal(inflater, R.layout.shopping_cart_bottom_func, null, false, component);
  }

  public static ShoppingCartBottomFuncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingCartBottomFuncBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already hold this layout's tree; the cast narrows the base result to this
    // type.
    return (ShoppingCartBottomFuncBinding)bind(component, view, R.layout.shopping_cart_bottom_func);
  }
}
