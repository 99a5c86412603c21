package com.eldanor.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.widgets.R;

public abstract class DialogScanPayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView activityPostImg;

  @NonNull
  public final android.widget.ImageView cancelImg;

  protected DialogScanPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView activityPostImg,
      android.widget.ImageView cancelImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPostImg = activityPostImg;
    this.cancelImg = cancelImg;
  }

  @NonNull
  public static DialogScanPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScanPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogScanPayBinding>inflateInternal(inflater, R.layout.dialog_scan_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScanPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScanPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogScanPayBinding>inflateInternal(inflater, R.layout.dialog_scan_pay, null, false, component);
  }

  public static DialogScanPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScanPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogScanPayBinding)bind(component, view, R.layout.dialog_scan_pay);
  }
}
