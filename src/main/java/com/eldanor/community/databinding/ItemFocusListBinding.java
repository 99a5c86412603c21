package com.eldanor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.community.R;

/**
 * Typed handle to the views of R.layout.item_focus_list.
 */
public abstract class ItemFocusListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView tvTime;

  protected ItemFocusListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImg, TextView nameTv, TextView statusTv, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImg = iconImg;
    this.nameTv = nameTv;
    this.statusTv = statusTv;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemFocusListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFocusListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFocusListBinding>inflateInternal(inflater, R.layout.item_focus_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFocusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFocusListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFocusListBinding>inflateInternal(inflater, R.layout.item_focus_list, null, false, component);
  }

  public static ItemFocusListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFocusListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFocusListBinding)bind(component, view, R.layout.item_focus_list);
  }
}
