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
 * Binding of pop_new_user_guide_5. Its views join as fields when the code that binds them joins the build.
 */
public abstract class PopNewUserGuide5Binding extends ViewDataBinding {
  protected PopNewUserGuide5Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopNewUserGuide5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopNewUserGuide5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopNewUserGuide5Binding>inflateInternal(inflater, R.layout.pop_new_user_guide_5, root, attachToRoot, component);
  }

  @NonNull
  public static PopNewUserGuide5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopNewUserGuide5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopNewUserGuide5Binding>inflateInternal(inflater, R.layout.pop_new_user_guide_5, null, false, component);
  }

  public static PopNewUserGuide5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopNewUserGuide5Binding bind(@NonNull View view, @Nullable Object component) {
    return (PopNewUserGuide5Binding)bind(component, view, R.layout.pop_new_user_guide_5);
  }
}
