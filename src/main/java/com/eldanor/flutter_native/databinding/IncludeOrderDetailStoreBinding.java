package com.eldanor.flutter_native.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.flutter_native.R;

/**
 * Typed handle to the views of R.layout.include_order_detail_store.
 */
public abstract class IncludeOrderDetailStoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivStoreIcon;

  @NonNull
  public final TextView tvAfter;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvSkuNumber;

  @NonNull
  public final TextView tvStoreChat;

  @NonNull
  public final TextView tvStoreName;

  protected IncludeOrderDetailStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, ImageView ivStoreIcon, TextView tvAfter, TextView tvAgain, TextView tvName, TextView tvPrice, TextView tvSku, TextView tvSkuNumber, TextView tvStoreChat, TextView tvStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivStoreIcon = ivStoreIcon;
    this.tvAfter = tvAfter;
    this.tvAgain = tvAgain;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSku = tvSku;
    this.tvSkuNumber = tvSkuNumber;
    this.tvStoreChat = tvStoreChat;
    this.tvStoreName = tvStoreName;
  }

  @NonNull
  public static IncludeOrderDetailStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrderDetailStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeOrderDetailStoreBinding>inflateInternal(inflater, R.layout.include_order_detail_store, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeOrderDetailStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrderDetailStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeOrderDetailStoreBinding>inflateInternal(inflater, R.layout.include_order_detail_store, null, false, component);
  }

  public static IncludeOrderDetailStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeOrderDetailStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeOrderDetailStoreBinding)bind(component, view, R.layout.include_order_detail_store);
  }
}
