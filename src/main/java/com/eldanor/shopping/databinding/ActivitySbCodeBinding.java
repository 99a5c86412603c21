/*
 * Exposes the single ConstraintLayout handle, sbRoot, for the activity_sb_code layout. Static
 * inflate and bind methods hand R.layout.activity_sb_code to ViewDataBinding, and the overloads
 * without a component fill in DataBindingUtil's default one. The concrete subclass supplies sbRoot
 * through the protected constructor.
 */
package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

@SuppressWarnings("unchecked")
public abstract class ActivitySbCodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout sbRoot;

  /**
   * _localFieldCount is forwarded to the base class, which sizes its tracking of observed fields
   * from it.
   */
  protected ActivitySbCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout sbRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbRoot = sbRoot;
  }

  @NonNull
  public static ActivitySbCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, the layout is not attached and parent layout params are not applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySbCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_sb_code and returns its binding cast to this type.
    return ViewDataBinding.<ActivitySbCodeBinding>inflateInternal(inflater, R.layout.activity_sb_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySbCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySbCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivitySbCodeBinding>inflateInternal(inflater, R.layout.activity_sb_code, null, false, component);
  }

  public static ActivitySbCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySbCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_sb_code.
    return (ActivitySbCodeBinding)bind(component, view, R.layout.activity_sb_code);
  }
}
