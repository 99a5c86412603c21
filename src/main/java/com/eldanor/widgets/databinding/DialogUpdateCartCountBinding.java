package com.eldanor.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.widgets.R;

public abstract class DialogUpdateCartCountBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button dialogCancelTv;

  @NonNull
  public final android.widget.Button dialogSureTv;

  @NonNull
  public final android.widget.TextView dialogTvTip;

  @NonNull
  public final android.widget.ImageView goodsAddImg;

  @NonNull
  public final android.widget.EditText goodsCountEt;

  @NonNull
  public final android.widget.ImageView goodsMinusImg;

  protected DialogUpdateCartCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button dialogCancelTv,
      android.widget.Button dialogSureTv,
      android.widget.TextView dialogTvTip,
      android.widget.ImageView goodsAddImg,
      android.widget.EditText goodsCountEt,
      android.widget.ImageView goodsMinusImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCancelTv = dialogCancelTv;
    this.dialogSureTv = dialogSureTv;
    this.dialogTvTip = dialogTvTip;
    this.goodsAddImg = goodsAddImg;
    this.goodsCountEt = goodsCountEt;
    this.goodsMinusImg = goodsMinusImg;
  }

  @NonNull
  public static DialogUpdateCartCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateCartCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateCartCountBinding>inflateInternal(inflater, R.layout.dialog_update_cart_count, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateCartCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateCartCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateCartCountBinding>inflateInternal(inflater, R.layout.dialog_update_cart_count, null, false, component);
  }

  public static DialogUpdateCartCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateCartCountBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUpdateCartCountBinding)bind(component, view, R.layout.dialog_update_cart_count);
  }
}
