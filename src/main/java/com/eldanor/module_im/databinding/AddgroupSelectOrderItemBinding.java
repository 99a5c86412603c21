package com.eldanor.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.module_im.R;

/**
 * Typed handle to the views of R.layout.addgroup_select_order_item.
 */
public abstract class AddgroupSelectOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout sendOrder;

  @NonNull
  public final ImageView goodsImageUrl;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView skuName;

  @NonNull
  public final TextView skuNum;

  @NonNull
  public final TextView skuSalePrice;

  @NonNull
  public final TextView status;

  protected AddgroupSelectOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout sendOrder, ImageView goodsImageUrl, TextView goodsName, TextView skuName, TextView skuNum, TextView skuSalePrice, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendOrder = sendOrder;
    this.goodsImageUrl = goodsImageUrl;
    this.goodsName = goodsName;
    this.skuName = skuName;
    this.skuNum = skuNum;
    this.skuSalePrice = skuSalePrice;
    this.status = status;
  }

  @NonNull
  public static AddgroupSelectOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddgroupSelectOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddgroupSelectOrderItemBinding>inflateInternal(inflater, R.layout.addgroup_select_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static AddgroupSelectOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddgroupSelectOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AddgroupSelectOrderItemBinding>inflateInternal(inflater, R.layout.addgroup_select_order_item, null, false, component);
  }

  public static AddgroupSelectOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddgroupSelectOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddgroupSelectOrderItemBinding)bind(component, view, R.layout.addgroup_select_order_item);
  }
}
