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
 * Binding of item_home_price_parity. Its views join as fields when the code that binds them joins the build.
 */
public abstract class ItemHomePriceParityBinding extends ViewDataBinding {
  protected ItemHomePriceParityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomePriceParityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePriceParityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomePriceParityBinding>inflateInternal(inflater, R.layout.item_home_price_parity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePriceParityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePriceParityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomePriceParityBinding>inflateInternal(inflater, R.layout.item_home_price_parity, null, false, component);
  }

  public static ItemHomePriceParityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePriceParityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomePriceParityBinding)bind(component, view, R.layout.item_home_price_parity);
  }
}
