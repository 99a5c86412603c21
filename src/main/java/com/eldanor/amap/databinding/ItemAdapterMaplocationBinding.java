package com.eldanor.amap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.amap.api.services.core.PoiItem;
import com.eldanor.amap.R;

public abstract class ItemAdapterMaplocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvLocation;

  @Bindable
  protected PoiItem mItem;

  protected ItemAdapterMaplocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView distanceTv, ImageView ivSelected, ImageView ivSelector, LinearLayout llTitle, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceTv = distanceTv;
    this.ivSelected = ivSelected;
    this.ivSelector = ivSelector;
    this.llTitle = llTitle;
    this.tvLocation = tvLocation;
  }

  public abstract void setItem(@Nullable PoiItem item);

  @Nullable
  public PoiItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAdapterMaplocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdapterMaplocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdapterMaplocationBinding>inflateInternal(inflater, R.layout.item_adapter_maplocation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdapterMaplocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdapterMaplocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAdapterMaplocationBinding>inflateInternal(inflater, R.layout.item_adapter_maplocation, null, false, component);
  }

  public static ItemAdapterMaplocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdapterMaplocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAdapterMaplocationBinding)bind(component, view, R.layout.item_adapter_maplocation);
  }
}
