package com.eldanor.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.widgets.R;

public abstract class ItemAutoScrollRightBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView headImg;

  @NonNull
  public final android.widget.LinearLayout layout;

  protected ItemAutoScrollRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView headImg,
      android.widget.LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImg = headImg;
    this.layout = layout;
  }

  @NonNull
  public static ItemAutoScrollRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutoScrollRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAutoScrollRightBinding>inflateInternal(inflater, R.layout.item_auto_scroll_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAutoScrollRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAutoScrollRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAutoScrollRightBinding>inflateInternal(inflater, R.layout.item_auto_scroll_right, null, false, component);
  }

  public static ItemAutoScrollRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAutoScrollRightBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAutoScrollRightBinding)bind(component, view, R.layout.item_auto_scroll_right);
  }
}
