/*
 * Holds typed references to the eight views of the shopping_cart_popup layout and provides the
 * ways to obtain such a holder. Inflation overloads route to ViewDataBinding.inflateInternal and
 * binding overloads to the base bind, each passing R.layout.shopping_cart_popup so the matching
 * concrete holder is produced. When no component is given, DataBindingUtil.getDefaultComponent()
 * is used.
 */
package com.eldanor.widgets.databinding;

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

import com.eldanor.widgets.R;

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
   * Views arrive already located by the subclass and are kept in final fields; none is
   * null-checked here, so the layout must contain every one of them.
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
    // Passes root and attachToRoot unchanged; a null root with attachToRoot false behaves like the
    // single-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingCartPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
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
    // A null parent means the popup root gets no parent layout parameters until the caller adds it
    // somewhere.
    return ViewDataBinding.<ShoppingCartPopupBinding>inflateInternal(inflater, R.layout.shopping_cart_popup, null, false, component);
  }

  public static ShoppingCartPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingCartPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an already inflated popup tree; the layout id selects the holder type and the cast
    // narrows it.
    return (ShoppingCartPopupBinding)bind(component, view, R.layout.shopping_cart_popup);
  }
}
