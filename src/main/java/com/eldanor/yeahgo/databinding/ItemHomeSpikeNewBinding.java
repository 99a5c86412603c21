package com.eldanor.yeahgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.yeahgo.R;

/**
 * Binding of item_home_spike_new. Its views join as fields when the code that binds them joins the build.
 */
public abstract class ItemHomeSpikeNewBinding extends ViewDataBinding {

  @NonNull
  public final com.eldanor.widget.views.YGAutoRollRecyclerView spikeRv;

  @NonNull
  public final android.widget.ImageView ivImg;

  @NonNull
  public final android.view.View maskView;

  @NonNull
  public final android.widget.LinearLayout llGoods;

  protected ItemHomeSpikeNewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.eldanor.widget.views.YGAutoRollRecyclerView spikeRv, android.widget.ImageView ivImg, android.view.View maskView, android.widget.LinearLayout llGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spikeRv = spikeRv;
    this.ivImg = ivImg;
    this.maskView = maskView;
    this.llGoods = llGoods;
  }

  @NonNull
  public static ItemHomeSpikeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSpikeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeSpikeNewBinding>inflateInternal(inflater, R.layout.item_home_spike_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeSpikeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSpikeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeSpikeNewBinding>inflateInternal(inflater, R.layout.item_home_spike_new, null, false, component);
  }

  public static ItemHomeSpikeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeSpikeNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeSpikeNewBinding)bind(component, view, R.layout.item_home_spike_new);
  }
}
