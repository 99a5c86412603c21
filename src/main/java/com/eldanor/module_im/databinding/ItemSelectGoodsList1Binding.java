package com.eldanor.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.module_im.R;

/**
 * Typed handle to the views of R.layout.item_select_goods_list_1.
 */
public abstract class ItemSelectGoodsList1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvMarketPriceSs;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  protected ItemSelectGoodsList1Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg, TextView tvMarketPriceSs, TextView tvName, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvMarketPriceSs = tvMarketPriceSs;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemSelectGoodsList1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectGoodsList1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectGoodsList1Binding>inflateInternal(inflater, R.layout.item_select_goods_list_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectGoodsList1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectGoodsList1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectGoodsList1Binding>inflateInternal(inflater, R.layout.item_select_goods_list_1, null, false, component);
  }

  public static ItemSelectGoodsList1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectGoodsList1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectGoodsList1Binding)bind(component, view, R.layout.item_select_goods_list_1);
  }
}
