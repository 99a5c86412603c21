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
 * Typed handle to the views of R.layout.fragment_ordinary_goods.
 */
public abstract class FragmentOrdinaryGoodsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView comprehensiveTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView goodsRv;

  @NonNull
  public final android.widget.ImageView priceImg;

  @NonNull
  public final android.widget.LinearLayout priceLayout;

  @NonNull
  public final android.widget.TextView priceTv;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.ImageView saleImg;

  @NonNull
  public final android.widget.LinearLayout saleLayout;

  @NonNull
  public final android.widget.TextView saleTv;

  protected FragmentOrdinaryGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView comprehensiveTv, androidx.recyclerview.widget.RecyclerView goodsRv, android.widget.ImageView priceImg, android.widget.LinearLayout priceLayout, android.widget.TextView priceTv, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.widget.ImageView saleImg, android.widget.LinearLayout saleLayout, android.widget.TextView saleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comprehensiveTv = comprehensiveTv;
    this.goodsRv = goodsRv;
    this.priceImg = priceImg;
    this.priceLayout = priceLayout;
    this.priceTv = priceTv;
    this.refreshLayout = refreshLayout;
    this.saleImg = saleImg;
    this.saleLayout = saleLayout;
    this.saleTv = saleTv;
  }

  @NonNull
  public static FragmentOrdinaryGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrdinaryGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrdinaryGoodsBinding>inflateInternal(inflater, R.layout.fragment_ordinary_goods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrdinaryGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrdinaryGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrdinaryGoodsBinding>inflateInternal(inflater, R.layout.fragment_ordinary_goods, null, false, component);
  }

  public static FragmentOrdinaryGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrdinaryGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrdinaryGoodsBinding)bind(component, view, R.layout.fragment_ordinary_goods);
  }
}
