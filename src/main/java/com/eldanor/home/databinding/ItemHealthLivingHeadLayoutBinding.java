package com.eldanor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.home.R;

/**
 * Typed handle to the views of R.layout.item_health_living_head_layout.
 */
public abstract class ItemHealthLivingHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLabel;

  @NonNull
  public final android.widget.TextView tvLabel;

  protected ItemHealthLivingHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivLabel, android.widget.TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLabel = ivLabel;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static ItemHealthLivingHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthLivingHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHealthLivingHeadLayoutBinding>inflateInternal(inflater, R.layout.item_health_living_head_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHealthLivingHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthLivingHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHealthLivingHeadLayoutBinding>inflateInternal(inflater, R.layout.item_health_living_head_layout, null, false, component);
  }

  public static ItemHealthLivingHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHealthLivingHeadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHealthLivingHeadLayoutBinding)bind(component, view, R.layout.item_health_living_head_layout);
  }
}
