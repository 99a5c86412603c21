package com.eldanor.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.widgets.R;

public abstract class ViewShoppingCartBottomListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView cartAllSelectedCb;

  @NonNull
  public final android.widget.TextView cartCountTv;

  @NonNull
  public final android.widget.LinearLayout cartDeleteLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView cartRv;

  @NonNull
  public final android.widget.LinearLayout cartTopLayout;

  @NonNull
  public final android.view.View dialogMaskView;

  @NonNull
  public final android.widget.TextView preferentialTv;

  @NonNull
  public final android.widget.LinearLayout shoppingCartLayout;

  protected ViewShoppingCartBottomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView cartAllSelectedCb,
      android.widget.TextView cartCountTv,
      android.widget.LinearLayout cartDeleteLayout,
      androidx.recyclerview.widget.RecyclerView cartRv,
      android.widget.LinearLayout cartTopLayout,
      android.view.View dialogMaskView,
      android.widget.TextView preferentialTv,
      android.widget.LinearLayout shoppingCartLayout) {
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
  public static ViewShoppingCartBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingCartBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewShoppingCartBottomListBinding>inflateInternal(inflater, R.layout.view_shopping_cart_bottom_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShoppingCartBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingCartBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewShoppingCartBottomListBinding>inflateInternal(inflater, R.layout.view_shopping_cart_bottom_list, null, false, component);
  }

  public static ViewShoppingCartBottomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingCartBottomListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewShoppingCartBottomListBinding)bind(component, view, R.layout.view_shopping_cart_bottom_list);
  }
}
