package com.eldanor.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.health.R;

/**
 * Typed handle to the views of R.layout.view_bottom_layout.
 */
public abstract class ViewBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView buyTv;

  @NonNull
  public final android.widget.TextView tvChat;

  protected ViewBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView buyTv, android.widget.TextView tvChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyTv = buyTv;
    this.tvChat = tvChat;
  }

  @NonNull
  public static ViewBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBottomLayoutBinding>inflateInternal(inflater, R.layout.view_bottom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewBottomLayoutBinding>inflateInternal(inflater, R.layout.view_bottom_layout, null, false, component);
  }

  public static ViewBottomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBottomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewBottomLayoutBinding)bind(component, view, R.layout.view_bottom_layout);
  }
}
