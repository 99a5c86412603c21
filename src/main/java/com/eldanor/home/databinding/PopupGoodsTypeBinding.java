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
 * Typed handle to the views of R.layout.popup_goods_type.
 */
public abstract class PopupGoodsTypeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView goodsTypeRv;

  protected PopupGoodsTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView goodsTypeRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsTypeRv = goodsTypeRv;
  }

  @NonNull
  public static PopupGoodsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupGoodsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupGoodsTypeBinding>inflateInternal(inflater, R.layout.popup_goods_type, root, attachToRoot, component);
  }

  @NonNull
  public static PopupGoodsTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupGoodsTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupGoodsTypeBinding>inflateInternal(inflater, R.layout.popup_goods_type, null, false, component);
  }

  public static PopupGoodsTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupGoodsTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupGoodsTypeBinding)bind(component, view, R.layout.popup_goods_type);
  }
}
