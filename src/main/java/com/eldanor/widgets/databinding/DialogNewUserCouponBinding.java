package com.eldanor.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.widgets.R;

public abstract class DialogNewUserCouponBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView activityPostImg;

  @NonNull
  public final android.widget.ImageView btImg;

  @NonNull
  public final android.widget.ImageView cancelImg;

  protected DialogNewUserCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView activityPostImg,
      android.widget.ImageView btImg,
      android.widget.ImageView cancelImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPostImg = activityPostImg;
    this.btImg = btImg;
    this.cancelImg = cancelImg;
  }

  @NonNull
  public static DialogNewUserCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewUserCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewUserCouponBinding>inflateInternal(inflater, R.layout.dialog_new_user_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewUserCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewUserCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewUserCouponBinding>inflateInternal(inflater, R.layout.dialog_new_user_coupon, null, false, component);
  }

  public static DialogNewUserCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewUserCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNewUserCouponBinding)bind(component, view, R.layout.dialog_new_user_coupon);
  }
}
