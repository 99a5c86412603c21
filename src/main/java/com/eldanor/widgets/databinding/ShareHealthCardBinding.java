package com.eldanor.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.widgets.R;

public abstract class ShareHealthCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout clRoot;

  @NonNull
  public final android.widget.ImageView shareIvImg;

  protected ShareHealthCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout clRoot,
      android.widget.ImageView shareIvImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.shareIvImg = shareIvImg;
  }

  @NonNull
  public static ShareHealthCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareHealthCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareHealthCardBinding>inflateInternal(inflater, R.layout.share_health_card, root, attachToRoot, component);
  }

  @NonNull
  public static ShareHealthCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareHealthCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShareHealthCardBinding>inflateInternal(inflater, R.layout.share_health_card, null, false, component);
  }

  public static ShareHealthCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareHealthCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShareHealthCardBinding)bind(component, view, R.layout.share_health_card);
  }
}
