package com.eldanor.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.widgets.R;

public abstract class ItemMultiActionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iconImg;

  @NonNull
  public final android.widget.TextView nameTv;

  protected ItemMultiActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iconImg,
      android.widget.TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImg = iconImg;
    this.nameTv = nameTv;
  }

  @NonNull
  public static ItemMultiActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMultiActionBinding>inflateInternal(inflater, R.layout.item_multi_action, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultiActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMultiActionBinding>inflateInternal(inflater, R.layout.item_multi_action, null, false, component);
  }

  public static ItemMultiActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultiActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMultiActionBinding)bind(component, view, R.layout.item_multi_action);
  }
}
