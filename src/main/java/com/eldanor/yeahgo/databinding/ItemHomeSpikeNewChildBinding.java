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
 * Binding of item_home_spike_new_child. Its views join as fields when the code that binds them joins the build.
 */
public abstract class ItemHomeSpikeNewChildBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView ivImg;

  @NonNull
  public final android.widget.TextView tvPrice;

  protected ItemHomeSpikeNewChildBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImg, android.widget.TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemHomeSpikeNewChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSpikeNewChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeSpikeNewChildBinding>inflateInternal(inflater, R.layout.item_home_spike_new_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeSpikeNewChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeSpikeNewChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeSpikeNewChildBinding>inflateInternal(inflater, R.layout.item_home_spike_new_child, null, false, component);
  }

  public static ItemHomeSpikeNewChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeSpikeNewChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeSpikeNewChildBinding)bind(component, view, R.layout.item_home_spike_new_child);
  }
}
