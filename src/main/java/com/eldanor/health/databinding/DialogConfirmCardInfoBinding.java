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
 * Typed handle to the views of R.layout.dialog_confirm_card_info.
 */
public abstract class DialogConfirmCardInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btOk;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout flexLayout;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivOtherArrow;

  @NonNull
  public final android.widget.ImageView ivOtherBuy;

  @NonNull
  public final android.widget.LinearLayout llOtherBuy;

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

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvCurrentBuy;

  @NonNull
  public final android.widget.TextView tvLookStore;

  @NonNull
  public final android.widget.TextView tvOtherBuy;

  @NonNull
  public final android.widget.TextView tvRule;

  protected DialogConfirmCardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btOk, androidx.constraintlayout.widget.ConstraintLayout containerLayout, com.google.android.flexbox.FlexboxLayout flexLayout, android.widget.ImageView ivClose, android.widget.ImageView ivOtherArrow, android.widget.ImageView ivOtherBuy, android.widget.LinearLayout llOtherBuy, android.widget.TextView machineCouponPriceTv, android.widget.ImageView machineImg, android.widget.TextView machineMarketPriceTv, android.widget.TextView machineNameTv, android.widget.TextView machineValidTimeTv, android.widget.ImageView recommendImg, androidx.core.widget.NestedScrollView scrollView, android.widget.TextView tvContent, android.widget.TextView tvCurrentBuy, android.widget.TextView tvLookStore, android.widget.TextView tvOtherBuy, android.widget.TextView tvRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.containerLayout = containerLayout;
    this.flexLayout = flexLayout;
    this.ivClose = ivClose;
    this.ivOtherArrow = ivOtherArrow;
    this.ivOtherBuy = ivOtherBuy;
    this.llOtherBuy = llOtherBuy;
    this.machineCouponPriceTv = machineCouponPriceTv;
    this.machineImg = machineImg;
    this.machineMarketPriceTv = machineMarketPriceTv;
    this.machineNameTv = machineNameTv;
    this.machineValidTimeTv = machineValidTimeTv;
    this.recommendImg = recommendImg;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvCurrentBuy = tvCurrentBuy;
    this.tvLookStore = tvLookStore;
    this.tvOtherBuy = tvOtherBuy;
    this.tvRule = tvRule;
  }

  @NonNull
  public static DialogConfirmCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmCardInfoBinding>inflateInternal(inflater, R.layout.dialog_confirm_card_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmCardInfoBinding>inflateInternal(inflater, R.layout.dialog_confirm_card_info, null, false, component);
  }

  public static DialogConfirmCardInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmCardInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogConfirmCardInfoBinding)bind(component, view, R.layout.dialog_confirm_card_info);
  }
}
