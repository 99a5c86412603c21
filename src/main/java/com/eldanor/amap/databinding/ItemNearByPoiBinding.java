package com.eldanor.amap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.amap.R;

public abstract class ItemNearByPoiBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressDetailTv;

  @NonNull
  public final TextView aoiNameTv;

  @NonNull
  public final View divider;

  protected ItemNearByPoiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressDetailTv, TextView aoiNameTv, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressDetailTv = addressDetailTv;
    this.aoiNameTv = aoiNameTv;
    this.divider = divider;
  }

  @NonNull
  public static ItemNearByPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearByPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNearByPoiBinding>inflateInternal(inflater, R.layout.item_near_by_poi, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNearByPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearByPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNearByPoiBinding>inflateInternal(inflater, R.layout.item_near_by_poi, null, false, component);
  }

  public static ItemNearByPoiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearByPoiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNearByPoiBinding)bind(component, view, R.layout.item_near_by_poi);
  }
}
