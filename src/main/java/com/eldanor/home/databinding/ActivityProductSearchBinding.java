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
 * Typed handle to the views of R.layout.activity_product_search.
 */
public abstract class ActivityProductSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView comprehensiveTv;

  @NonNull
  public final android.widget.ImageView deleteSearchImg;

  @NonNull
  public final android.widget.LinearLayout etLayout;

  @NonNull
  public final android.widget.LinearLayout filterLayout;

  @NonNull
  public final android.widget.TextView goodsTypeTv;

  @NonNull
  public final android.widget.TextView keyWordTv;

  @NonNull
  public final android.widget.EditText keywordEt;

  @NonNull
  public final android.widget.FrameLayout keywordLayout;

  @NonNull
  public final android.widget.ImageView priceImg;

  @NonNull
  public final android.widget.LinearLayout priceLayout;

  @NonNull
  public final android.widget.TextView priceTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView resultRv;

  @NonNull
  public final android.widget.ImageView saleImg;

  @NonNull
  public final android.widget.LinearLayout saleLayout;

  @NonNull
  public final android.widget.TextView saleTv;

  @NonNull
  public final android.widget.ImageView searchBackImg;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView searchLenovoRv;

  @NonNull
  public final android.widget.LinearLayout searchResult;

  @NonNull
  public final android.widget.TextView searchTv;

  @NonNull
  public final android.widget.LinearLayout selectBuyTypeLayout;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefresh;

  @NonNull
  public final android.view.View statusBar;

  @androidx.databinding.Bindable
  protected com.eldanor.home.ui.activity.search.SearchViewModel mViewModel;

  protected ActivityProductSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView comprehensiveTv, android.widget.ImageView deleteSearchImg, android.widget.LinearLayout etLayout, android.widget.LinearLayout filterLayout, android.widget.TextView goodsTypeTv, android.widget.TextView keyWordTv, android.widget.EditText keywordEt, android.widget.FrameLayout keywordLayout, android.widget.ImageView priceImg, android.widget.LinearLayout priceLayout, android.widget.TextView priceTv, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView resultRv, android.widget.ImageView saleImg, android.widget.LinearLayout saleLayout, android.widget.TextView saleTv, android.widget.ImageView searchBackImg, androidx.recyclerview.widget.RecyclerView searchLenovoRv, android.widget.LinearLayout searchResult, android.widget.TextView searchTv, android.widget.LinearLayout selectBuyTypeLayout, com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefresh, android.view.View statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comprehensiveTv = comprehensiveTv;
    this.deleteSearchImg = deleteSearchImg;
    this.etLayout = etLayout;
    this.filterLayout = filterLayout;
    this.goodsTypeTv = goodsTypeTv;
    this.keyWordTv = keyWordTv;
    this.keywordEt = keywordEt;
    this.keywordLayout = keywordLayout;
    this.priceImg = priceImg;
    this.priceLayout = priceLayout;
    this.priceTv = priceTv;
    this.recyclerView = recyclerView;
    this.resultRv = resultRv;
    this.saleImg = saleImg;
    this.saleLayout = saleLayout;
    this.saleTv = saleTv;
    this.searchBackImg = searchBackImg;
    this.searchLenovoRv = searchLenovoRv;
    this.searchResult = searchResult;
    this.searchTv = searchTv;
    this.selectBuyTypeLayout = selectBuyTypeLayout;
    this.smartRefresh = smartRefresh;
    this.statusBar = statusBar;
  }

  public abstract void setViewModel(@Nullable com.eldanor.home.ui.activity.search.SearchViewModel viewModel);

  @Nullable
  public com.eldanor.home.ui.activity.search.SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductSearchBinding>inflateInternal(inflater, R.layout.activity_product_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductSearchBinding>inflateInternal(inflater, R.layout.activity_product_search, null, false, component);
  }

  public static ActivityProductSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProductSearchBinding)bind(component, view, R.layout.activity_product_search);
  }
}
