package com.eldanor.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.widgets.R;

public abstract class PopupSelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final com.eldanor.widget.views.IndexBar indexBar;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.LinearLayout locationLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.TextView tvChina;

  @NonNull
  public final android.widget.TextView tvLocation;

  @NonNull
  public final android.widget.TextView tvResetLocation;

  @NonNull
  public final android.widget.TextView tvSelect;

  @NonNull
  public final android.widget.TextView tvSideBarHint;

  protected PopupSelectAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.eldanor.widget.views.IndexBar indexBar,
      android.widget.ImageView ivClose,
      android.widget.LinearLayout locationLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.google.android.material.tabs.TabLayout tabLayout,
      android.widget.TextView tvChina,
      android.widget.TextView tvLocation,
      android.widget.TextView tvResetLocation,
      android.widget.TextView tvSelect,
      android.widget.TextView tvSideBarHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexBar = indexBar;
    this.ivClose = ivClose;
    this.locationLayout = locationLayout;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tvChina = tvChina;
    this.tvLocation = tvLocation;
    this.tvResetLocation = tvResetLocation;
    this.tvSelect = tvSelect;
    this.tvSideBarHint = tvSideBarHint;
  }

  @NonNull
  public static PopupSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupSelectAddressBinding>inflateInternal(inflater, R.layout.popup_select_address, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupSelectAddressBinding>inflateInternal(inflater, R.layout.popup_select_address, null, false, component);
  }

  public static PopupSelectAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSelectAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupSelectAddressBinding)bind(component, view, R.layout.popup_select_address);
  }
}
