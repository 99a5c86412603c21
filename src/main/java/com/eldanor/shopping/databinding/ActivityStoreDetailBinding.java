package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldanor.shopping.R;
import com.eldanor.shopping.ui.activity.storeDetail.StoreDetailViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * View holder for R.layout.activity_store_detail, the store home: its goods list and the refresh
 * layout around it, with the store's view model as variable.
 */
public abstract class ActivityStoreDetailBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView storeGoodsRv;

  @Bindable
  protected StoreDetailViewModel mViewModel;

  protected ActivityStoreDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView storeGoodsRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.storeGoodsRv = storeGoodsRv;
  }

  public abstract void setViewModel(@Nullable StoreDetailViewModel viewModel);

  @Nullable
  public StoreDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityStoreDetailBinding>inflateInternal(inflater, R.layout.activity_store_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityStoreDetailBinding bind(@NonNull View view) {
    return (ActivityStoreDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_store_detail);
  }
}
