package com.eldanor.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import com.eldanor.amap.ui.activity.selectLocation.SelectAddressFromMapViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.module_im.R;

/**
 * Typed handle to the views of R.layout.activity_select_location_im.
 */
public abstract class ActivitySelectLocationImBinding extends ViewDataBinding {
  @Bindable
  protected SelectAddressFromMapViewModel mVm;

  protected ActivitySelectLocationImBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySelectLocationImBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectLocationImBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectLocationImBinding>inflateInternal(inflater, R.layout.activity_select_location_im, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectLocationImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectLocationImBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectLocationImBinding>inflateInternal(inflater, R.layout.activity_select_location_im, null, false, component);
  }

  public static ActivitySelectLocationImBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectLocationImBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectLocationImBinding)bind(component, view, R.layout.activity_select_location_im);
  }
  public abstract void setVm(@Nullable SelectAddressFromMapViewModel vm);

  @Nullable
  public SelectAddressFromMapViewModel getVm() {
    return mVm;
  }
}
