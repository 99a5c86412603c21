package com.eldanor.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.widgets.R;

public abstract class ItemProDetailPopChildBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView popTvName;

  @NonNull
  public final android.widget.TextView tvOut;

  protected ItemProDetailPopChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView popTvName,
      android.widget.TextView tvOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popTvName = popTvName;
    this.tvOut = tvOut;
  }

  @NonNull
  public static ItemProDetailPopChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProDetailPopChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProDetailPopChildBinding>inflateInternal(inflater, R.layout.item_pro_detail_pop_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProDetailPopChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProDetailPopChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProDetailPopChildBinding>inflateInternal(inflater, R.layout.item_pro_detail_pop_child, null, false, component);
  }

  public static ItemProDetailPopChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProDetailPopChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProDetailPopChildBinding)bind(component, view, R.layout.item_pro_detail_pop_child);
  }
}
