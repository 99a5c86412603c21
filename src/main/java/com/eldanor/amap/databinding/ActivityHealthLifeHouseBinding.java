/*
 * Gets a binding for the activity_health_life_house layout, which exposes no view fields and no
 * variables, either by inflating the layout or by wrapping an existing root view. Each overload
 * without a component supplies the default DataBindingComponent and forwards to a deprecated
 * overload, which passes the layout id to ViewDataBinding.
 */
package com.eldanor.amap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.amap.R;

public abstract class ActivityHealthLifeHouseBinding extends ViewDataBinding {
  /**
   * Passes the observable slot count from the subclass straight through; the subclass uses 0.
   */
  protected ActivityHealthLifeHouseBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityHealthLifeHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthLifeHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthLifeHouseBinding>inflateInternal(inflater, R.layout.activity_health_life_house, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not applied against a
   * container.
   */
  @NonNull
  public static ActivityHealthLifeHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthLifeHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthLifeHouseBinding>inflateInternal(inflater, R.layout.activity_health_life_house, null, false, component);
  }

  /**
   * The view must be the root of an activity_health_life_house layout for the cast below to hold.
   */
  public static ActivityHealthLifeHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthLifeHouseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHealthLifeHouseBinding)bind(component, view, R.layout.activity_health_life_house);
  }
}
