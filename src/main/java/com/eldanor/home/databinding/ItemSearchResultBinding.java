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
 * Typed handle to the views of R.layout.item_search_result.
 */
public abstract class ItemSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout finalPriceLayout;

  @NonNull
  public final android.widget.TextView finalPriceTv;

  @NonNull
  public final com.google.android.flexbox.FlexboxLayout flagLayout;

  @NonNull
  public final android.widget.TextView flagOneTv;

  @NonNull
  public final android.widget.TextView resultGoodsDescTv;

  @NonNull
  public final android.widget.ImageView resultGoodsImg;

  @NonNull
  public final android.widget.TextView resultGoodsMarketPriceTv;

  @NonNull
  public final android.widget.TextView resultGoodsNameTv;

  @NonNull
  public final android.widget.TextView resultGoodsPriceTv;

  @NonNull
  public final android.widget.TextView saleCountTv;

  @NonNull
  public final android.widget.TextView shoppingStoreTv;

  @NonNull
  public final android.widget.LinearLayout storeLayout;

  @NonNull
  public final android.widget.TextView storeNameTv;

  @androidx.databinding.Bindable
  protected com.eldanor.home.bean.GoodsResult mItem;

  protected ItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout finalPriceLayout, android.widget.TextView finalPriceTv, com.google.android.flexbox.FlexboxLayout flagLayout, android.widget.TextView flagOneTv, android.widget.TextView resultGoodsDescTv, android.widget.ImageView resultGoodsImg, android.widget.TextView resultGoodsMarketPriceTv, android.widget.TextView resultGoodsNameTv, android.widget.TextView resultGoodsPriceTv, android.widget.TextView saleCountTv, android.widget.TextView shoppingStoreTv, android.widget.LinearLayout storeLayout, android.widget.TextView storeNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finalPriceLayout = finalPriceLayout;
    this.finalPriceTv = finalPriceTv;
    this.flagLayout = flagLayout;
    this.flagOneTv = flagOneTv;
    this.resultGoodsDescTv = resultGoodsDescTv;
    this.resultGoodsImg = resultGoodsImg;
    this.resultGoodsMarketPriceTv = resultGoodsMarketPriceTv;
    this.resultGoodsNameTv = resultGoodsNameTv;
    this.resultGoodsPriceTv = resultGoodsPriceTv;
    this.saleCountTv = saleCountTv;
    this.shoppingStoreTv = shoppingStoreTv;
    this.storeLayout = storeLayout;
    this.storeNameTv = storeNameTv;
  }

  public abstract void setItem(@Nullable com.eldanor.home.bean.GoodsResult item);

  @Nullable
  public com.eldanor.home.bean.GoodsResult getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, null, false, component);
  }

  public static ItemSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchResultBinding)bind(component, view, R.layout.item_search_result);
  }
}
