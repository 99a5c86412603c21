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
 * Typed handle to the views of R.layout.item_health_living_filter.
 */
public abstract class ItemHealthLivingFilterBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bottomLine;

  @NonNull
  public final android.widget.TextView tvFilter;

  protected ItemHealthLivingFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View bottomLine, android.widget.TextView tvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.tvFilter = tvFilter;
  }

  @NonNull
  public static ItemHealthLivingFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthLivingFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHealthLivingFilterBinding>inflateInternal(inflater, R.layout.item_health_living_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHealthLivingFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthLivingFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHealthLivingFilterBinding>inflateInternal(inflater, R.layout.item_health_living_filter, null, false, component);
  }

  public static ItemHealthLivingFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHealthLivingFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHealthLivingFilterBinding)bind(component, view, R.layout.item_health_living_filter);
  }
}
