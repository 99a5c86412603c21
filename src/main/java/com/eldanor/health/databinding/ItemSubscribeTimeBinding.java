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
 * Typed handle to the views of R.layout.item_subscribe_time.
 */
public abstract class ItemSubscribeTimeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dayTv;

  @NonNull
  public final android.widget.LinearLayout itemLayout;

  @NonNull
  public final android.widget.TextView weekTv;

  protected ItemSubscribeTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView dayTv, android.widget.LinearLayout itemLayout, android.widget.TextView weekTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayTv = dayTv;
    this.itemLayout = itemLayout;
    this.weekTv = weekTv;
  }

  @NonNull
  public static ItemSubscribeTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscribeTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscribeTimeBinding>inflateInternal(inflater, R.layout.item_subscribe_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscribeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscribeTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscribeTimeBinding>inflateInternal(inflater, R.layout.item_subscribe_time, null, false, component);
  }

  public static ItemSubscribeTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscribeTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSubscribeTimeBinding)bind(component, view, R.layout.item_subscribe_time);
  }
}
