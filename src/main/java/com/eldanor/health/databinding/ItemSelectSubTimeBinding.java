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
 * Typed handle to the views of R.layout.item_select_sub_time.
 */
public abstract class ItemSelectSubTimeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSelected;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout root;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvTime1;

  @NonNull
  public final android.widget.TextView tvTime2;

  protected ItemSelectSubTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivSelected, android.view.View line, androidx.constraintlayout.widget.ConstraintLayout root, android.widget.TextView tvCount, android.widget.TextView tvTime1, android.widget.TextView tvTime2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.line = line;
    this.root = root;
    this.tvCount = tvCount;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
  }

  @NonNull
  public static ItemSelectSubTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectSubTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectSubTimeBinding>inflateInternal(inflater, R.layout.item_select_sub_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectSubTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectSubTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectSubTimeBinding>inflateInternal(inflater, R.layout.item_select_sub_time, null, false, component);
  }

  public static ItemSelectSubTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectSubTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectSubTimeBinding)bind(component, view, R.layout.item_select_sub_time);
  }
}
