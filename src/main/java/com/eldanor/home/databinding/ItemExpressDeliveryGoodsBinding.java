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
 * Typed handle to the views of R.layout.item_express_delivery_goods.
 */
public abstract class ItemExpressDeliveryGoodsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView cateThirdPicImg;

  @NonNull
  public final android.widget.TextView currentPriceTv;

  @NonNull
  public final android.widget.TextView originalPriceTv;

  @NonNull
  public final android.widget.TextView productDescTv;

  @NonNull
  public final android.widget.TextView productNameTv;

  @NonNull
  public final android.widget.TextView productSaleTv;

  protected ItemExpressDeliveryGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView cateThirdPicImg, android.widget.TextView currentPriceTv, android.widget.TextView originalPriceTv, android.widget.TextView productDescTv, android.widget.TextView productNameTv, android.widget.TextView productSaleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cateThirdPicImg = cateThirdPicImg;
    this.currentPriceTv = currentPriceTv;
    this.originalPriceTv = originalPriceTv;
    this.productDescTv = productDescTv;
    this.productNameTv = productNameTv;
    this.productSaleTv = productSaleTv;
  }

  @NonNull
  public static ItemExpressDeliveryGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpressDeliveryGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExpressDeliveryGoodsBinding>inflateInternal(inflater, R.layout.item_express_delivery_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpressDeliveryGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpressDeliveryGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemExpressDeliveryGoodsBinding>inflateInternal(inflater, R.layout.item_express_delivery_goods, null, false, component);
  }

  public static ItemExpressDeliveryGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExpressDeliveryGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExpressDeliveryGoodsBinding)bind(component, view, R.layout.item_express_delivery_goods);
  }
}
