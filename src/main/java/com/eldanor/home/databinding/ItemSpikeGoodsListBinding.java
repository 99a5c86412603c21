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
 * Typed handle to the views of R.layout.item_spike_goods_list.
 */
public abstract class ItemSpikeGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImg;

  @NonNull
  public final android.widget.TextView tvGo;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvPrice1;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected ItemSpikeGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImg, android.widget.TextView tvGo, android.widget.TextView tvPrice, android.widget.TextView tvPrice1, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvGo = tvGo;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSpikeGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpikeGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpikeGoodsListBinding>inflateInternal(inflater, R.layout.item_spike_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpikeGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpikeGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSpikeGoodsListBinding>inflateInternal(inflater, R.layout.item_spike_goods_list, null, false, component);
  }

  public static ItemSpikeGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpikeGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSpikeGoodsListBinding)bind(component, view, R.layout.item_spike_goods_list);
  }
}
