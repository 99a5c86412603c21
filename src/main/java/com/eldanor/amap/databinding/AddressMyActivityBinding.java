package com.eldanor.amap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.eldanor.amap.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class AddressMyActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llAdd1;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smart;

  protected AddressMyActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAdd, LinearLayout llAdd1, LinearLayout llEmpty, RecyclerView recyclerView, SmartRefreshLayout smart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAdd = llAdd;
    this.llAdd1 = llAdd1;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.smart = smart;
  }

  @NonNull
  public static AddressMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddressMyActivityBinding>inflateInternal(inflater, R.layout.address_my_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AddressMyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddressMyActivityBinding>inflateInternal(inflater, R.layout.address_my_activity, null, false, component);
  }

  public static AddressMyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressMyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddressMyActivityBinding)bind(component, view, R.layout.address_my_activity);
  }
}
