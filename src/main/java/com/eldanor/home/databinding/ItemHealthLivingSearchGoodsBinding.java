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
 * Typed handle to the views of R.layout.item_health_living_search_goods.
 */
public abstract class ItemHealthLivingSearchGoodsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivHealthImg;

  @NonNull
  public final android.widget.TextView tvHealthDesc;

  @NonNull
  public final android.widget.TextView tvHealthName;

  @NonNull
  public final android.widget.TextView tvHealthPrice;

  protected ItemHealthLivingSearchGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivHealthImg, android.widget.TextView tvHealthDesc, android.widget.TextView tvHealthName, android.widget.TextView tvHealthPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHealthImg = ivHealthImg;
    this.tvHealthDesc = tvHealthDesc;
    this.tvHealthName = tvHealthName;
    this.tvHealthPrice = tvHealthPrice;
  }

  @NonNull
  public static ItemHealthLivingSearchGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthLivingSearchGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHealthLivingSearchGoodsBinding>inflateInternal(inflater, R.layout.item_health_living_search_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHealthLivingSearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthLivingSearchGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHealthLivingSearchGoodsBinding>inflateInternal(inflater, R.layout.item_health_living_search_goods, null, false, component);
  }

  public static ItemHealthLivingSearchGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHealthLivingSearchGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHealthLivingSearchGoodsBinding)bind(component, view, R.layout.item_health_living_search_goods);
  }
}
