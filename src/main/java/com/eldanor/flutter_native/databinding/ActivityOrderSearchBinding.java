package com.eldanor.flutter_native.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.flutter_native.R;

/**
 * Typed handle to the views of R.layout.activity_order_search.
 */
public abstract class ActivityOrderSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSearch;

  protected ActivityOrderSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, EditText etContent, ImageView ivBack, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderSearchBinding>inflateInternal(inflater, R.layout.activity_order_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderSearchBinding>inflateInternal(inflater, R.layout.activity_order_search, null, false, component);
  }

  public static ActivityOrderSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderSearchBinding)bind(component, view, R.layout.activity_order_search);
  }
}
