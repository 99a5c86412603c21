package com.eldanor.flutter_native.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.flutter_native.R;

/**
 * Typed handle to the views of R.layout.include_order_detail_time.
 */
public abstract class IncludeOrderDetailTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvNo;

  protected IncludeOrderDetailTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCopy, TextView tvNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCopy = tvCopy;
    this.tvNo = tvNo;
  }

  @NonNull
  public static IncludeOrderDetailTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrderDetailTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeOrderDetailTimeBinding>inflateInternal(inflater, R.layout.include_order_detail_time, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeOrderDetailTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrderDetailTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeOrderDetailTimeBinding>inflateInternal(inflater, R.layout.include_order_detail_time, null, false, component);
  }

  public static IncludeOrderDetailTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeOrderDetailTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeOrderDetailTimeBinding)bind(component, view, R.layout.include_order_detail_time);
  }
}
