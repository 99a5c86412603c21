package com.eldanor.yeahgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.yeahgo.R;

/**
 * Binding of pop_new_user_guide. Its views join as fields when the code that binds them joins the build.
 */
public abstract class PopNewUserGuideBinding extends ViewDataBinding {
  protected PopNewUserGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopNewUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopNewUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopNewUserGuideBinding>inflateInternal(inflater, R.layout.pop_new_user_guide, root, attachToRoot, component);
  }

  @NonNull
  public static PopNewUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopNewUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopNewUserGuideBinding>inflateInternal(inflater, R.layout.pop_new_user_guide, null, false, component);
  }

  public static PopNewUserGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopNewUserGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopNewUserGuideBinding)bind(component, view, R.layout.pop_new_user_guide);
  }
}
