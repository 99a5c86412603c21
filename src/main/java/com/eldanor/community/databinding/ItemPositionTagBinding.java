package com.eldanor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.community.R;

/**
 * Typed handle to the views of R.layout.item_position_tag.
 */
public abstract class ItemPositionTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLabel;

  protected ItemPositionTagBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static ItemPositionTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPositionTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPositionTagBinding>inflateInternal(inflater, R.layout.item_position_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPositionTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPositionTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPositionTagBinding>inflateInternal(inflater, R.layout.item_position_tag, null, false, component);
  }

  public static ItemPositionTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPositionTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPositionTagBinding)bind(component, view, R.layout.item_position_tag);
  }
}
