package com.eldanor.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.module_im.R;

/**
 * Typed handle to the views of R.layout.activity_scan_join_group.
 */
public abstract class ActivityScanJoinGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView addGroupTv;

  @NonNull
  public final ImageView groupImg;

  @NonNull
  public final TextView groupName;

  protected ActivityScanJoinGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addGroupTv, ImageView groupImg, TextView groupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addGroupTv = addGroupTv;
    this.groupImg = groupImg;
    this.groupName = groupName;
  }

  @NonNull
  public static ActivityScanJoinGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanJoinGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanJoinGroupBinding>inflateInternal(inflater, R.layout.activity_scan_join_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanJoinGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanJoinGroupBinding>inflateInternal(inflater, R.layout.activity_scan_join_group, null, false, component);
  }

  public static ActivityScanJoinGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanJoinGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScanJoinGroupBinding)bind(component, view, R.layout.activity_scan_join_group);
  }
}
