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
 * Typed handle to the views of R.layout.item_secondary_category.
 */
public abstract class ItemSecondaryCategoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout finalPriceLayout;

  @NonNull
  public final android.widget.TextView finalPriceTv;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout flagLayout;

  @NonNull
  public final android.widget.TextView flagOneTv;

  @NonNull
  public final android.widget.TextView flagTv;

  @NonNull
  public final android.widget.TextView goodsDescTv;

  @NonNull
  public final android.widget.TextView goodsNameTv;

  @NonNull
  public final android.widget.ImageView goodsPicImg;

  @NonNull
  public final android.widget.TextView goodsTvPrice;

  @NonNull
  public final android.widget.LinearLayout itemLayout;

  @NonNull
  public final android.view.View marginView;

  @NonNull
  public final android.widget.TextView saleTv;

  @NonNull
  public final android.widget.TextView tvOriginPrice;

  protected ItemSecondaryCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout finalPriceLayout, android.widget.TextView finalPriceTv, com.google.android.flexbox.FlexboxLayout flagLayout, android.widget.TextView flagOneTv, android.widget.TextView flagTv, android.widget.TextView goodsDescTv, android.widget.TextView goodsNameTv, android.widget.ImageView goodsPicImg, android.widget.TextView goodsTvPrice, android.widget.LinearLayout itemLayout, android.view.View marginView, android.widget.TextView saleTv, android.widget.TextView tvOriginPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finalPriceLayout = finalPriceLayout;
    this.finalPriceTv = finalPriceTv;
    this.flagLayout = flagLayout;
    this.flagOneTv = flagOneTv;
    this.flagTv = flagTv;
    this.goodsDescTv = goodsDescTv;
    this.goodsNameTv = goodsNameTv;
    this.goodsPicImg = goodsPicImg;
    this.goodsTvPrice = goodsTvPrice;
    this.itemLayout = itemLayout;
    this.marginView = marginView;
    this.saleTv = saleTv;
    this.tvOriginPrice = tvOriginPrice;
  }

  @NonNull
  public static ItemSecondaryCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecondaryCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSecondaryCategoryBinding>inflateInternal(inflater, R.layout.item_secondary_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSecondaryCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSecondaryCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSecondaryCategoryBinding>inflateInternal(inflater, R.layout.item_secondary_category, null, false, component);
  }

  public static ItemSecondaryCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSecondaryCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSecondaryCategoryBinding)bind(component, view, R.layout.item_secondary_category);
  }
}
