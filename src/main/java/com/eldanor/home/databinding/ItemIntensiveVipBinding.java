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
 * Typed handle to the views of R.layout.item_intensive_vip.
 */
public abstract class ItemIntensiveVipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView goodsImg;

  @NonNull
  public final android.widget.TextView goodsMinimumQuantityTv;

  @NonNull
  public final android.widget.TextView goodsNameTv;

  @NonNull
  public final android.widget.TextView goodsPriceTv;

  @NonNull
  public final android.widget.TextView goodsSaleTv;

  @androidx.databinding.Bindable
  protected com.eldanor.home.bean.WholeSaleBean mItem;

  protected ItemIntensiveVipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView goodsImg, android.widget.TextView goodsMinimumQuantityTv, android.widget.TextView goodsNameTv, android.widget.TextView goodsPriceTv, android.widget.TextView goodsSaleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsImg = goodsImg;
    this.goodsMinimumQuantityTv = goodsMinimumQuantityTv;
    this.goodsNameTv = goodsNameTv;
    this.goodsPriceTv = goodsPriceTv;
    this.goodsSaleTv = goodsSaleTv;
  }

  public abstract void setItem(@Nullable com.eldanor.home.bean.WholeSaleBean item);

  @Nullable
  public com.eldanor.home.bean.WholeSaleBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemIntensiveVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntensiveVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntensiveVipBinding>inflateInternal(inflater, R.layout.item_intensive_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntensiveVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntensiveVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemIntensiveVipBinding>inflateInternal(inflater, R.layout.item_intensive_vip, null, false, component);
  }

  public static ItemIntensiveVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntensiveVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIntensiveVipBinding)bind(component, view, R.layout.item_intensive_vip);
  }
}
