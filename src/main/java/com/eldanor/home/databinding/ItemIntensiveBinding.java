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
 * Typed handle to the views of R.layout.item_intensive.
 */
public abstract class ItemIntensiveBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAdd;

  @NonNull
  public final android.widget.ImageView ivImg;

  @NonNull
  public final android.widget.ImageView ivMinus;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvPrice1;

  @androidx.databinding.Bindable
  protected com.eldanor.home.bean.IntensiveListBean mItem;

  protected ItemIntensiveBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAdd, android.widget.ImageView ivImg, android.widget.ImageView ivMinus, android.widget.TextView tvPrice, android.widget.TextView tvPrice1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivImg = ivImg;
    this.ivMinus = ivMinus;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
  }

  public abstract void setItem(@Nullable com.eldanor.home.bean.IntensiveListBean item);

  @Nullable
  public com.eldanor.home.bean.IntensiveListBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemIntensiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntensiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntensiveBinding>inflateInternal(inflater, R.layout.item_intensive, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntensiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntensiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemIntensiveBinding>inflateInternal(inflater, R.layout.item_intensive, null, false, component);
  }

  public static ItemIntensiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntensiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIntensiveBinding)bind(component, view, R.layout.item_intensive);
  }
}
