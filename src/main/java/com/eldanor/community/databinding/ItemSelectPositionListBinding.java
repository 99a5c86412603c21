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
 * Typed handle to the views of R.layout.item_select_position_list.
 */
public abstract class ItemSelectPositionListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  protected ItemSelectPositionListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSelector, TextView tvDesc, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelector = ivSelector;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSelectPositionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectPositionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectPositionListBinding>inflateInternal(inflater, R.layout.item_select_position_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectPositionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectPositionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectPositionListBinding>inflateInternal(inflater, R.layout.item_select_position_list, null, false, component);
  }

  public static ItemSelectPositionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectPositionListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectPositionListBinding)bind(component, view, R.layout.item_select_position_list);
  }
}
