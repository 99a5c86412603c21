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
 * Typed handle to the views of R.layout.item_category_third.
 */
public abstract class ItemCategoryThirdBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView cateThirdPicImg;

  @NonNull
  public final android.widget.RelativeLayout countLayout;

  @NonNull
  public final android.widget.TextView currentPriceTv;

  @NonNull
  public final android.widget.TextView goodsCountTv;

  @NonNull
  public final android.widget.TextView originalPriceTv;

  @NonNull
  public final android.widget.ImageView productAddImg;

  @NonNull
  public final android.widget.TextView productDescTv;

  @NonNull
  public final android.widget.TextView productNameTv;

  @NonNull
  public final android.widget.TextView productSaleTv;

  @androidx.databinding.Bindable
  protected com.eldanor.home.bean.Goods mItem;

  protected ItemCategoryThirdBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView cateThirdPicImg, android.widget.RelativeLayout countLayout, android.widget.TextView currentPriceTv, android.widget.TextView goodsCountTv, android.widget.TextView originalPriceTv, android.widget.ImageView productAddImg, android.widget.TextView productDescTv, android.widget.TextView productNameTv, android.widget.TextView productSaleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cateThirdPicImg = cateThirdPicImg;
    this.countLayout = countLayout;
    this.currentPriceTv = currentPriceTv;
    this.goodsCountTv = goodsCountTv;
    this.originalPriceTv = originalPriceTv;
    this.productAddImg = productAddImg;
    this.productDescTv = productDescTv;
    this.productNameTv = productNameTv;
    this.productSaleTv = productSaleTv;
  }

  public abstract void setItem(@Nullable com.eldanor.home.bean.Goods item);

  @Nullable
  public com.eldanor.home.bean.Goods getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCategoryThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryThirdBinding>inflateInternal(inflater, R.layout.item_category_third, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryThirdBinding>inflateInternal(inflater, R.layout.item_category_third, null, false, component);
  }

  public static ItemCategoryThirdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryThirdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryThirdBinding)bind(component, view, R.layout.item_category_third);
  }
}
