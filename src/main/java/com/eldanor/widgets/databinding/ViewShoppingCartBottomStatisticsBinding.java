package com.eldanor.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.widgets.R;

public abstract class ViewShoppingCartBottomStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout cartCountLayout;

  @NonNull
  public final android.widget.TextView countShoppingTv;

  @NonNull
  public final android.widget.TextView currentPriceTv;

  @NonNull
  public final android.widget.ImageView emptyShoppingImg;

  @NonNull
  public final android.widget.Button orderBtn;

  @NonNull
  public final android.widget.TextView originalPriceTv;

  protected ViewShoppingCartBottomStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout cartCountLayout,
      android.widget.TextView countShoppingTv,
      android.widget.TextView currentPriceTv,
      android.widget.ImageView emptyShoppingImg,
      android.widget.Button orderBtn,
      android.widget.TextView originalPriceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartCountLayout = cartCountLayout;
    this.countShoppingTv = countShoppingTv;
    this.currentPriceTv = currentPriceTv;
    this.emptyShoppingImg = emptyShoppingImg;
    this.orderBtn = orderBtn;
    this.originalPriceTv = originalPriceTv;
  }

  @NonNull
  public static ViewShoppingCartBottomStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingCartBottomStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewShoppingCartBottomStatisticsBinding>inflateInternal(inflater, R.layout.view_shopping_cart_bottom_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShoppingCartBottomStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingCartBottomStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewShoppingCartBottomStatisticsBinding>inflateInternal(inflater, R.layout.view_shopping_cart_bottom_statistics, null, false, component);
  }

  public static ViewShoppingCartBottomStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingCartBottomStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewShoppingCartBottomStatisticsBinding)bind(component, view, R.layout.view_shopping_cart_bottom_statistics);
  }
}
