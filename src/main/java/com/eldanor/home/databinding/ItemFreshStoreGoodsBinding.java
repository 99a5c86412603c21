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
 * Typed handle to the views of R.layout.item_fresh_store_goods.
 */
public abstract class ItemFreshStoreGoodsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView resultGoodsImg;

  @NonNull
  public final android.widget.TextView resultGoodsNameTv;

  @NonNull
  public final android.widget.TextView resultGoodsPriceTv;

  @NonNull
  public final android.widget.TextView saleTv;

  protected ItemFreshStoreGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView resultGoodsImg, android.widget.TextView resultGoodsNameTv, android.widget.TextView resultGoodsPriceTv, android.widget.TextView saleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultGoodsImg = resultGoodsImg;
    this.resultGoodsNameTv = resultGoodsNameTv;
    this.resultGoodsPriceTv = resultGoodsPriceTv;
    this.saleTv = saleTv;
  }

  @NonNull
  public static ItemFreshStoreGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreshStoreGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFreshStoreGoodsBinding>inflateInternal(inflater, R.layout.item_fresh_store_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFreshStoreGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreshStoreGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFreshStoreGoodsBinding>inflateInternal(inflater, R.layout.item_fresh_store_goods, null, false, component);
  }

  public static ItemFreshStoreGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFreshStoreGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFreshStoreGoodsBinding)bind(component, view, R.layout.item_fresh_store_goods);
  }
}
