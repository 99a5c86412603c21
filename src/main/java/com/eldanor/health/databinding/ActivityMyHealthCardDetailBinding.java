/*
 * Holds typed references to the two views of activity_my_health_card_detail that callers use: the
 * btOk button and the clBottom container. Other views of the layout are held privately by
 * ActivityMyHealthCardDetailBindingImpl. The inflate and bind overloads all resolve to that one
 * layout resource, and the ones without a component pass DataBindingUtil.getDefaultComponent().
 * The protected constructor stores whatever views the subclass hands it.
 */
package com.eldanor.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.health.R;

public abstract class ActivityMyHealthCardDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btOk;

  @NonNull
  public final LinearLayout clBottom;

  /**
   * The subclass passes 0 as _localFieldCount, since nothing here is observed.
   */
  protected ActivityMyHealthCardDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btOk, LinearLayout clBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.clBottom = clBottom;
  }

  @NonNull
  public static ActivityMyHealthCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component, which calls
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyHealthCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyHealthCardDetailBinding>inflateInternal(inflater, R.layout.activity_my_health_card_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyHealthCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyHealthCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the tree is detached and has no parent layout params.
    return ViewDataBinding.<ActivityMyHealthCardDetailBinding>inflateInternal(inflater, R.layout.activity_my_health_card_detail, null, false, component);
  }

  public static ActivityMyHealthCardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyHealthCardDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout resource.
    return (ActivityMyHealthCardDetailBinding)bind(component, view, R.layout.activity_my_health_card_detail);
  }
}
