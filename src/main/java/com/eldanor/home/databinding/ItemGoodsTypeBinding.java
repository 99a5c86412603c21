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
 * Typed handle to the views of R.layout.item_goods_type.
 */
public abstract class ItemGoodsTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView goodsTypeTitleTv;

  @NonNull
  public final android.view.View lineView;

  @androidx.databinding.Bindable
  protected com.eldanor.home.bean.GoodsType mItem;

  protected ItemGoodsTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView goodsTypeTitleTv, android.view.View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsTypeTitleTv = goodsTypeTitleTv;
    this.lineView = lineView;
  }

  public abstract void setItem(@Nullable com.eldanor.home.bean.GoodsType item);

  @Nullable
  public com.eldanor.home.bean.GoodsType getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGoodsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsTypeBinding>inflateInternal(inflater, R.layout.item_goods_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsTypeBinding>inflateInternal(inflater, R.layout.item_goods_type, null, false, component);
  }

  public static ItemGoodsTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoodsTypeBinding)bind(component, view, R.layout.item_goods_type);
  }
}
