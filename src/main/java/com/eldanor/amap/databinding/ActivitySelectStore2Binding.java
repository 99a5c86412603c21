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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.eldanor.amap.R;

public abstract class ActivitySelectStore2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelImg;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LinearLayout searchStoreEmptyLayout;

  @NonNull
  public final LinearLayout searchStoreLayout;

  @NonNull
  public final RecyclerView searchStoreResultRv;

  @NonNull
  public final TextView sureStoreTv;

  protected ActivitySelectStore2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cancelImg, TextView cityTv, EditText searchEdit, LinearLayout searchStoreEmptyLayout, LinearLayout searchStoreLayout, RecyclerView searchStoreResultRv, TextView sureStoreTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelImg = cancelImg;
    this.cityTv = cityTv;
    this.searchEdit = searchEdit;
    this.searchStoreEmptyLayout = searchStoreEmptyLayout;
    this.searchStoreLayout = searchStoreLayout;
    this.searchStoreResultRv = searchStoreResultRv;
    this.sureStoreTv = sureStoreTv;
  }

  @NonNull
  public static ActivitySelectStore2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectStore2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectStore2Binding>inflateInternal(inflater, R.layout.activity_select_store_2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectStore2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectStore2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectStore2Binding>inflateInternal(inflater, R.layout.activity_select_store_2, null, false, component);
  }

  public static ActivitySelectStore2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectStore2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectStore2Binding)bind(component, view, R.layout.activity_select_store_2);
  }
}
