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
 * Typed handle to the views of R.layout.item_material_goods.
 */
public abstract class ItemMaterialGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goodsPicImg;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final TextView goodsTvPrice;

  @NonNull
  public final TextView saleTv;

  @NonNull
  public final TextView tvOriginPrice;

  protected ItemMaterialGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView goodsPicImg, TextView goodsNameTv, TextView goodsTvPrice, TextView saleTv, TextView tvOriginPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsPicImg = goodsPicImg;
    this.goodsNameTv = goodsNameTv;
    this.goodsTvPrice = goodsTvPrice;
    this.saleTv = saleTv;
    this.tvOriginPrice = tvOriginPrice;
  }

  @NonNull
  public static ItemMaterialGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaterialGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMaterialGoodsBinding>inflateInternal(inflater, R.layout.item_material_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMaterialGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaterialGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMaterialGoodsBinding>inflateInternal(inflater, R.layout.item_material_goods, null, false, component);
  }

  public static ItemMaterialGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaterialGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMaterialGoodsBinding)bind(component, view, R.layout.item_material_goods);
  }
}
