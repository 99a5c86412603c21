package com.eldanor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.community.R;

/**
 * Typed handle to the views of R.layout.activity_forward_dynamic.
 */
public abstract class ActivityForwardDynamicBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsName;

  protected ActivityForwardDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, ImageView ivGoodsImg, TextView tvAddress, TextView tvCircle, TextView tvGoodsDesc, TextView tvGoodsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivGoodsImg = ivGoodsImg;
    this.tvAddress = tvAddress;
    this.tvCircle = tvCircle;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsName = tvGoodsName;
  }

  @NonNull
  public static ActivityForwardDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForwardDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForwardDynamicBinding>inflateInternal(inflater, R.layout.activity_forward_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForwardDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForwardDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityForwardDynamicBinding>inflateInternal(inflater, R.layout.activity_forward_dynamic, null, false, component);
  }

  public static ActivityForwardDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForwardDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForwardDynamicBinding)bind(component, view, R.layout.activity_forward_dynamic);
  }
}
