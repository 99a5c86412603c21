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
 * Typed handle to the views of R.layout.item_sub_detail_image.
 */
public abstract class ItemSubDetailImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView productIvImg;

  protected ItemSubDetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView productIvImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productIvImg = productIvImg;
  }

  @NonNull
  public static ItemSubDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubDetailImageBinding>inflateInternal(inflater, R.layout.item_sub_detail_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSubDetailImageBinding>inflateInternal(inflater, R.layout.item_sub_detail_image, null, false, component);
  }

  public static ItemSubDetailImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubDetailImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSubDetailImageBinding)bind(component, view, R.layout.item_sub_detail_image);
  }
}
