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
 * Typed handle to the views of R.layout.activity_store_info.
 */
public abstract class ActivityStoreInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView introductionTv;

  @NonNull
  public final android.widget.ImageView ivImg;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvName;

  protected ActivityStoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView introductionTv, android.widget.ImageView ivImg, android.widget.TextView tvDesc, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introductionTv = introductionTv;
    this.ivImg = ivImg;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityStoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreInfoBinding>inflateInternal(inflater, R.layout.activity_store_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreInfoBinding>inflateInternal(inflater, R.layout.activity_store_info, null, false, component);
  }

  public static ActivityStoreInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStoreInfoBinding)bind(component, view, R.layout.activity_store_info);
  }
}
