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
 * Typed handle to the views of R.layout.item_health_store_img.
 */
public abstract class ItemHealthStoreImgBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImg;

  protected ItemHealthStoreImgBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  @NonNull
  public static ItemHealthStoreImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthStoreImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHealthStoreImgBinding>inflateInternal(inflater, R.layout.item_health_store_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHealthStoreImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthStoreImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHealthStoreImgBinding>inflateInternal(inflater, R.layout.item_health_store_img, null, false, component);
  }

  public static ItemHealthStoreImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHealthStoreImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHealthStoreImgBinding)bind(component, view, R.layout.item_health_store_img);
  }
}
