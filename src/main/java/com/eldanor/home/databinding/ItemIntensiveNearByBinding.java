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
 * Typed handle to the views of R.layout.item_intensive_near_by.
 */
public abstract class ItemIntensiveNearByBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImg;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvKm;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvPrice1;

  @NonNull
  public final android.widget.TextView tvSaleNum;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected ItemIntensiveNearByBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImg, android.widget.TextView tvAddress, android.widget.TextView tvKm, android.widget.TextView tvPrice, android.widget.TextView tvPrice1, android.widget.TextView tvSaleNum, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvAddress = tvAddress;
    this.tvKm = tvKm;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvSaleNum = tvSaleNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemIntensiveNearByBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntensiveNearByBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntensiveNearByBinding>inflateInternal(inflater, R.layout.item_intensive_near_by, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntensiveNearByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntensiveNearByBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemIntensiveNearByBinding>inflateInternal(inflater, R.layout.item_intensive_near_by, null, false, component);
  }

  public static ItemIntensiveNearByBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntensiveNearByBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIntensiveNearByBinding)bind(component, view, R.layout.item_intensive_near_by);
  }
}
