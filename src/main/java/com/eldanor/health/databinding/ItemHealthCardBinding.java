package com.eldanor.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.health.R;

/**
 * Typed handle to the views of R.layout.item_health_card.
 */
public abstract class ItemHealthCardBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout flexLayout;

  @NonNull
  public final android.widget.TextView machineCouponPriceTv;

  @NonNull
  public final android.widget.ImageView machineImg;

  @NonNull
  public final android.widget.TextView machineMarketPriceTv;

  @NonNull
  public final android.widget.TextView machineNameTv;

  @NonNull
  public final android.widget.TextView machineValidTimeTv;

  @NonNull
  public final android.widget.ImageView recommendImg;

  protected ItemHealthCardBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout containerLayout, com.google.android.flexbox.FlexboxLayout flexLayout, android.widget.TextView machineCouponPriceTv, android.widget.ImageView machineImg, android.widget.TextView machineMarketPriceTv, android.widget.TextView machineNameTv, android.widget.TextView machineValidTimeTv, android.widget.ImageView recommendImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.flexLayout = flexLayout;
    this.machineCouponPriceTv = machineCouponPriceTv;
    this.machineImg = machineImg;
    this.machineMarketPriceTv = machineMarketPriceTv;
    this.machineNameTv = machineNameTv;
    this.machineValidTimeTv = machineValidTimeTv;
    this.recommendImg = recommendImg;
  }

  @NonNull
  public static ItemHealthCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHealthCardBinding>inflateInternal(inflater, R.layout.item_health_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHealthCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHealthCardBinding>inflateInternal(inflater, R.layout.item_health_card, null, false, component);
  }

  public static ItemHealthCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHealthCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHealthCardBinding)bind(component, view, R.layout.item_health_card);
  }
}
