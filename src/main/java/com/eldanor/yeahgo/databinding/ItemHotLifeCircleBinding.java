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
 * Binding of item_hot_life_circle. Its views join as fields when the code that binds them joins the build.
 */
public abstract class ItemHotLifeCircleBinding extends ViewDataBinding {
  protected ItemHotLifeCircleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHotLifeCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotLifeCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHotLifeCircleBinding>inflateInternal(inflater, R.layout.item_hot_life_circle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotLifeCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotLifeCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHotLifeCircleBinding>inflateInternal(inflater, R.layout.item_hot_life_circle, null, false, component);
  }

  public static ItemHotLifeCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotLifeCircleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHotLifeCircleBinding)bind(component, view, R.layout.item_hot_life_circle);
  }
}
