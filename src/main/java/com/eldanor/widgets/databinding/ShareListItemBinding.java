package com.eldanor.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.widgets.R;

public abstract class ShareListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout shareRoot;

  @NonNull
  public final android.widget.TextView shareTv;

  protected ShareListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout shareRoot,
      android.widget.TextView shareTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareRoot = shareRoot;
    this.shareTv = shareTv;
  }

  @NonNull
  public static ShareListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareListItemBinding>inflateInternal(inflater, R.layout.share_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShareListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShareListItemBinding>inflateInternal(inflater, R.layout.share_list_item, null, false, component);
  }

  public static ShareListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShareListItemBinding)bind(component, view, R.layout.share_list_item);
  }
}
