/*
 * Wraps the shopping-cart popup layout as a holder of its views, so callers reach the mask, the
 * top bar, the select-all image, the count and preferential texts, the delete area and the cart
 * list as fields instead of looking each one up by id. Each static inflate and bind method hands
 * the shopping_cart_popup layout id to the data binding library. The class is abstract, so the
 * library returns a subclass whose constructor passes the located views in, and the final fields
 * are set once.
 */
package com.eldanor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldanor.home.R;

public abstract class ShoppingCartPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cartAllSelectedCb;

  @NonNull
  public final TextView cartCountTv;

  @NonNull
  public final LinearLayout cartDeleteLayout;

  @NonNull
  public final RecyclerView cartRv;

  @NonNull
  public final LinearLayout cartTopLayout;

  @NonNull
  public final View dialogMaskView;

  @NonNull
  public final TextView preferentialTv;

  @NonNull
  public final LinearLayout shoppingCartLayout;

  /**
   * Receives views that are already located; the int tells the base class how many observable
   * local fields to track.
   */
  protected ShoppingCartPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cartAllSelectedCb, TextView cartCountTv, LinearLayout cartDeleteLayout,
      RecyclerView cartRv, LinearLayout cartTopLayout, View dialogMaskView,
      TextView preferentialTv, LinearLayout shoppingCartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartAllSelectedCb = cartAllSelectedCb;
    this.cartCountTv = cartCountTv;
    this.cartDeleteLayout = cartDeleteLayout;
    this.cartRv = cartRv;
    this.cartTopLayout = cartTopLayout;
    this.dialogMaskView = dialogMaskView;
    this.preferentialTv = preferentialTv;
    this.shoppingCartLayout = shoppingCartLayout;
  }

  @NonNull
  public static ShoppingCartPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default binding component, so callers of this overload need
    // not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingCartPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and attaches it only when attachToRoot is
    // true; with false, root only supplies layout params.
    return ViewDataBinding.<ShoppingCartPopupBinding>inflateInternal(inflater, R.layout.shopping_cart_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ShoppingCartPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingCartPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached tree, and the caller must add binding.getRoot()
    // itself.
    return ViewDataBinding.<ShoppingCartPopupBinding>inflateInternal(inflater, R.layout.shopping_cart_popup, null, false, component);
  }

  public static ShoppingCartPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingCartPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from shopping_cart_popup.
    return (ShoppingCartPopupBinding)bind(component, view, R.layout.shopping_cart_popup);
  }
}
