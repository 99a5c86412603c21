/*
 * Exposes five named views of the view_single_join layout as final fields, among them a
 * CountDownView, along with static factories that inflate the layout or bind an existing tree. All
 * factories end in base-class calls carrying view_single_join, and the protected constructor is
 * where the resulting views are stored.
 */
package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;
import com.eldanor.widget.views.CountDownView;

public abstract class ViewSingleJoinBinding extends ViewDataBinding {
  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final TextView distanceNumTv;

  @NonNull
  public final ImageView singleIconImg;

  @NonNull
  public final FrameLayout spellListLayout;

  @NonNull
  public final TextView spellListTv;

  /**
   * Argument order is alphabetical by field name and must match the order a subclass passes. The
   * two TextView parameters, distanceNumTv and spellListTv, could be swapped without a compile
   * error.
   */
  protected ViewSingleJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountDownView countDownView, TextView distanceNumTv, ImageView singleIconImg,
      FrameLayout spellListLayout, TextView spellListTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownView = countDownView;
    this.distanceNumTv = distanceNumTv;
    this.singleIconImg = singleIconImg;
    this.spellListLayout = spellListLayout;
    this.spellListTv = spellListTv;
  }

  @NonNull
  public static ViewSingleJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component for a three-argument inflate into root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSingleJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSingleJoinBinding>inflateInternal(inflater, R.layout.view_single_join, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSingleJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, as the component form below shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSingleJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSingleJoinBinding>inflateInternal(inflater, R.layout.view_single_join, null, false, component);
  }

  @NonNull
  public static ViewSingleJoinBinding bind(@NonNull View view) {
    // Binds to a view already inflated from view_single_join.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSingleJoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_single_join.
    return (ViewSingleJoinBinding)bind(component, view, R.layout.view_single_join);
  }
}
