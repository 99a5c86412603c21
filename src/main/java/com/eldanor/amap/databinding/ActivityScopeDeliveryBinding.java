/*
 * Gets a binding for the activity_scope_delivery layout, which has no view fields or variables, by
 * inflating that layout or by wrapping a root view that is already inflated. Overloads without a
 * component add the default DataBindingComponent and forward to the deprecated ones, which give
 * the layout id to ViewDataBinding.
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

public abstract class ActivityScopeDeliveryBinding extends ViewDataBinding {
  /**
   * The slot count comes from the subclass, which passes 0 because nothing is observed.
   */
  protected ActivityScopeDeliveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only to build layout
   * parameters.
   */
  @NonNull
  public static ActivityScopeDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScopeDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScopeDeliveryBinding>inflateInternal(inflater, R.layout.activity_scope_delivery, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the root's layout_ attributes are not applied against any
   * container.
   */
  @NonNull
  public static ActivityScopeDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScopeDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScopeDeliveryBinding>inflateInternal(inflater, R.layout.activity_scope_delivery, null, false, component);
  }

  /**
   * Only valid for the root view of an activity_scope_delivery layout, since the result is cast to
   * this type.
   */
  public static ActivityScopeDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScopeDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScopeDeliveryBinding)bind(component, view, R.layout.activity_scope_delivery);
  }
}
