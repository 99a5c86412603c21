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
 * Binding of item_home_data_spike. It has no variables; its code finds the views by id.
 */
public abstract class ItemHomeDataSpikeBinding extends ViewDataBinding {
  protected ItemHomeDataSpikeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeDataSpikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDataSpikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeDataSpikeBinding>inflateInternal(inflater, R.layout.item_home_data_spike, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeDataSpikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDataSpikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeDataSpikeBinding>inflateInternal(inflater, R.layout.item_home_data_spike, null, false, component);
  }

  public static ItemHomeDataSpikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeDataSpikeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeDataSpikeBinding)bind(component, view, R.layout.item_home_data_spike);
  }
}
