package com.eldanor.flutter_native.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.eldanor.flutter_native.R;

/**
 * Typed handle to the views of R.layout.include_order_detail_bottom.
 */
public abstract class IncludeOrderDetailBottomBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected IncludeOrderDetailBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static IncludeOrderDetailBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrderDetailBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeOrderDetailBottomBinding>inflateInternal(inflater, R.layout.include_order_detail_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeOrderDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrderDetailBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeOrderDetailBottomBinding>inflateInternal(inflater, R.layout.include_order_detail_bottom, null, false, component);
  }

  public static IncludeOrderDetailBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeOrderDetailBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeOrderDetailBottomBinding)bind(component, view, R.layout.include_order_detail_bottom);
  }
}
