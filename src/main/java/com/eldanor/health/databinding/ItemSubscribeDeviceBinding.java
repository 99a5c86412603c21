package com.eldanor.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.health.R;

/**
 * Typed handle to the views of R.layout.item_subscribe_device.
 */
public abstract class ItemSubscribeDeviceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView deviceCountTv;

  @NonNull
  public final android.widget.ImageView deviceImg;

  @NonNull
  public final android.widget.TextView deviceNameTv;

  @NonNull
  public final android.widget.TextView deviceSubscribeTv;

  @NonNull
  public final android.widget.TextView deviceTimeTv;

  protected ItemSubscribeDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView deviceCountTv, android.widget.ImageView deviceImg, android.widget.TextView deviceNameTv, android.widget.TextView deviceSubscribeTv, android.widget.TextView deviceTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceCountTv = deviceCountTv;
    this.deviceImg = deviceImg;
    this.deviceNameTv = deviceNameTv;
    this.deviceSubscribeTv = deviceSubscribeTv;
    this.deviceTimeTv = deviceTimeTv;
  }

  @NonNull
  public static ItemSubscribeDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscribeDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscribeDeviceBinding>inflateInternal(inflater, R.layout.item_subscribe_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscribeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscribeDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscribeDeviceBinding>inflateInternal(inflater, R.layout.item_subscribe_device, null, false, component);
  }

  public static ItemSubscribeDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscribeDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSubscribeDeviceBinding)bind(component, view, R.layout.item_subscribe_device);
  }
}
