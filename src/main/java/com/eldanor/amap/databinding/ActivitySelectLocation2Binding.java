/*
 * Exposes the districtTv TextView and the llAll LinearLayout of the activity_select_location_2
 * layout, and offers static factories that inflate that layout or wrap a root view that is already
 * inflated. Overloads without a component add the default DataBindingComponent and pass through to
 * deprecated ones, which hand the layout id to ViewDataBinding. A subclass locates both views and
 * gives them to the constructor; no variables are declared.
 */
package com.eldanor.amap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.amap.R;

public abstract class ActivitySelectLocation2Binding extends ViewDataBinding {
  @NonNull
  public final TextView districtTv;

  @NonNull
  public final LinearLayout llAll;

  /**
   * Stores the two views once; _localFieldCount is handed to ViewDataBinding as the number of
   * observable slots the subclass needs.
   */
  protected ActivitySelectLocation2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView districtTv, LinearLayout llAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.districtTv = districtTv;
    this.llAll = llAll;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters, and root
   * may be null.
   */
  @NonNull
  public static ActivitySelectLocation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectLocation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectLocation2Binding>inflateInternal(inflater, R.layout.activity_select_location_2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against a
   * container.
   */
  @NonNull
  public static ActivitySelectLocation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectLocation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectLocation2Binding>inflateInternal(inflater, R.layout.activity_select_location_2, null, false, component);
  }

  /**
   * The view must be the root of an activity_select_location_2 layout, or the binding for it will
   * not be of this type.
   */
  public static ActivitySelectLocation2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectLocation2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id selecting this binding type for the view.
    return (ActivitySelectLocation2Binding)bind(component, view, R.layout.activity_select_location_2);
  }
}
