package com.eldanor.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.widgets.R;

public abstract class ItemProDetailPopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView popProTvTitle;

  protected ItemProDetailPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView popProTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popProTvTitle = popProTvTitle;
  }

  @NonNull
  public static ItemProDetailPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProDetailPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProDetailPopBinding>inflateInternal(inflater, R.layout.item_pro_detail_pop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProDetailPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProDetailPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProDetailPopBinding>inflateInternal(inflater, R.layout.item_pro_detail_pop, null, false, component);
  }

  public static ItemProDetailPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProDetailPopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProDetailPopBinding)bind(component, view, R.layout.item_pro_detail_pop);
  }
}
