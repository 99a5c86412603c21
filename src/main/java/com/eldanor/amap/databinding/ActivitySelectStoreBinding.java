package com.eldanor.amap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.amap.api.maps.TextureMapView;
import com.eldanor.amap.R;

public abstract class ActivitySelectStoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheetLayout;

  @NonNull
  public final FrameLayout bottomSheetTipsLayout;

  @NonNull
  public final TextView confirmPicUpPointBt;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout locationFailLayout;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView startLocation;

  @NonNull
  public final RecyclerView storeRv;

  protected ActivitySelectStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheetLayout, FrameLayout bottomSheetTipsLayout, TextView confirmPicUpPointBt, LinearLayout emptyLayout, LinearLayout locationFailLayout, TextureMapView mapView, LinearLayout searchLayout, TextView startLocation, RecyclerView storeRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetLayout = bottomSheetLayout;
    this.bottomSheetTipsLayout = bottomSheetTipsLayout;
    this.confirmPicUpPointBt = confirmPicUpPointBt;
    this.emptyLayout = emptyLayout;
    this.locationFailLayout = locationFailLayout;
    this.mapView = mapView;
    this.searchLayout = searchLayout;
    this.startLocation = startLocation;
    this.storeRv = storeRv;
  }

  @NonNull
  public static ActivitySelectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectStoreBinding>inflateInternal(inflater, R.layout.activity_select_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectStoreBinding>inflateInternal(inflater, R.layout.activity_select_store, null, false, component);
  }

  public static ActivitySelectStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectStoreBinding)bind(component, view, R.layout.activity_select_store);
  }
}
