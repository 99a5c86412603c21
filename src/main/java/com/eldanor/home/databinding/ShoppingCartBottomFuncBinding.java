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
 * Typed handle to the views of R.layout.shopping_cart_bottom_func.
 */
public abstract class ShoppingCartBottomFuncBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView countShoppingTv;

  @NonNull
  public final android.widget.TextView currentPriceTv;

  @NonNull
  public final android.widget.ImageView emptyShoppingImg;

  @NonNull
  public final android.widget.TextView freightTv;

  @NonNull
  public final android.widget.Button orderBtn;

  @NonNull
  public final android.widget.TextView originalPriceTv;

  @NonNull
  public final android.widget.RelativeLayout shoppingLayout;

  protected ShoppingCartBottomFuncBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView countShoppingTv, android.widget.TextView currentPriceTv, android.widget.ImageView emptyShoppingImg, android.widget.TextView freightTv, android.widget.Button orderBtn, android.widget.TextView originalPriceTv, android.widget.RelativeLayout shoppingLayout) {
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
  public static ShoppingCartBottomFuncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingCartBottomFuncBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShoppingCartBottomFuncBinding>inflateInternal(inflater, R.layout.shopping_cart_bottom_func, root, attachToRoot, component);
  }

  @NonNull
  public static ShoppingCartBottomFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingCartBottomFuncBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShoppingCartBottomFuncBinding>inflateInternal(inflater, R.layout.shopping_cart_bottom_func, null, false, component);
  }

  public static ShoppingCartBottomFuncBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingCartBottomFuncBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShoppingCartBottomFuncBinding)bind(component, view, R.layout.shopping_cart_bottom_func);
  }
}
