package com.eldanor.amap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.amap.api.maps.TextureMapView;
import com.eldanor.amap.R;
import com.eldanor.amap.ui.activity.selectLocation.SelectAddressFromMapViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySelectLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelSearchTv;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final ImageView clearSearchContentImg;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView icLocation;

  @NonNull
  public final LinearLayout locationFailLayout;

  @NonNull
  public final RecyclerView locationRv;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RecyclerView searchRv;

  @NonNull
  public final TextView startLocation;

  @Bindable
  protected SelectAddressFromMapViewModel mViewModel;

  protected ActivitySelectLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelSearchTv, TextView cityTv, ImageView clearSearchContentImg, LinearLayout contentLayout, ImageView icLocation, LinearLayout locationFailLayout, RecyclerView locationRv, TextureMapView mapView, SmartRefreshLayout refreshLayout, EditText searchEdit, RecyclerView searchRv, TextView startLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelSearchTv = cancelSearchTv;
    this.cityTv = cityTv;
    this.clearSearchContentImg = clearSearchContentImg;
    this.contentLayout = contentLayout;
    this.icLocation = icLocation;
    this.locationFailLayout = locationFailLayout;
    this.locationRv = locationRv;
    this.mapView = mapView;
    this.refreshLayout = refreshLayout;
    this.searchEdit = searchEdit;
    this.searchRv = searchRv;
    this.startLocation = startLocation;
  }

  public abstract void setViewModel(@Nullable SelectAddressFromMapViewModel viewModel);

  @Nullable
  public SelectAddressFromMapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectLocationBinding>inflateInternal(inflater, R.layout.activity_select_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectLocationBinding>inflateInternal(inflater, R.layout.activity_select_location, null, false, component);
  }

  public static ActivitySelectLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectLocationBinding)bind(component, view, R.layout.activity_select_location);
  }
}
