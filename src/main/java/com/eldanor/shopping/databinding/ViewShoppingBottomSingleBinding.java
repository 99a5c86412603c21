/*
 * Gives typed access to the four named views of the view_shopping_bottom_single layout, along with
 * the static ways to obtain them. The inflate methods create the view tree from the layout, while
 * bind wraps a tree that already exists; every path ends in a base-class call carrying the same
 * layout id. Here customerServiceLayout is a TextView, unlike the FrameLayout and LinearLayout
 * fields of the same name in the other bottom bindings, so code that handles these bindings side
 * by side cannot treat that field as one type.
 */
package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class ViewShoppingBottomSingleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomActionLayout;

  @NonNull
  public final TextView customerServiceLayout;

  @NonNull
  public final TextView singleActivityTv;

  @NonNull
  public final TextView singleBuyTv;

  /**
   * Fields are assigned once here and are final, so they cannot later be pointed at other views.
   */
  protected ViewShoppingBottomSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomActionLayout, TextView customerServiceLayout,
      TextView singleActivityTv, TextView singleBuyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomActionLayout = bottomActionLayout;
    this.customerServiceLayout = customerServiceLayout;
    this.singleActivityTv = singleActivityTv;
    this.singleBuyTv = singleBuyTv;
  }

  @NonNull
  public static ViewShoppingBottomSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShoppingBottomSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root is still used to build the inflated view's
    // layout params.
    return ViewDataBinding.<ViewShoppingBottomSingleBinding>inflateInternal(inflater, R.layout.view_shopping_bottom_single, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShoppingBottomSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShoppingBottomSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching, so the returned root has no layout params from a parent.
    return ViewDataBinding.<ViewShoppingBottomSingleBinding>inflateInternal(inflater, R.layout.view_shopping_bottom_single, null, false, component);
  }

  @NonNull
  public static ViewShoppingBottomSingleBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from view_shopping_bottom_single instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShoppingBottomSingleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewShoppingBottomSingleBinding)bind(component, view, R.layout.view_shopping_bottom_single);
  }
}
