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
 * Binding of item_home_fresh. Its views join as fields when the code that binds them joins the build.
 */
public abstract class ItemHomeFreshBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.LinearLayout llGoods;

  @NonNull
  public final android.widget.ImageView ivImg;

  protected ItemHomeFreshBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llGoods, android.widget.ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGoods = llGoods;
    this.ivImg = ivImg;
  }

  @NonNull
  public static ItemHomeFreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFreshBinding>inflateInternal(inflater, R.layout.item_home_fresh, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFreshBinding>inflateInternal(inflater, R.layout.item_home_fresh, null, false, component);
  }

  public static ItemHomeFreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFreshBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeFreshBinding)bind(component, view, R.layout.item_home_fresh);
  }
}
