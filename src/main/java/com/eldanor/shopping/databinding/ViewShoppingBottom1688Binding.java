/*
 * Holds typed references to the five views of the view_shopping_bottom_1688 layout and offers
 * static ways to get them, either by inflating the layout fresh or by wrapping a view tree that
 * already exists. Each view is stored once in a final field by the protected constructor, so the
 * references stay the same for the life of the binding. Every factory passes the same layout id to
 * the data binding base class, whose result comes back already typed as this binding.
 */
package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class ViewShoppingBottom1688Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomActionLayout;

  @NonNull
  public final TextView buyTv;

  @NonNull
  public final FrameLayout customerServiceLayout;

  @NonNull
  public final FrameLayout storeLayout;

  @NonNull
  public final TextView tvService;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks, and it is handed to the
   * base class unchanged.
   */
  protected ViewShoppingBottom1688Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomActionLayout, TextView buyTv, FrameLayout customerServiceLayout,
      FrameLayout storeLayout, TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomActionLayout = bottomActionLayout;
    this.buyTv = buyTv;
    this.customerServiceLayout = customerServiceLayout;
    this.storeLayout = storeLayout;
    this.tvService = tvService;
  }

  @NonNull
  public static ViewShoppingBottom1688Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShoppingBottom1688Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewShoppingBottom1688Binding>inflateInternal(inflater, R.layout.view_shopping_bottom_1688, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShoppingBottom1688Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the inflated root is not attached and the caller must add it to
    // a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShoppingBottom1688Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewShoppingBottom1688Binding>inflateInternal(inflater, R.layout.view_shopping_bottom_1688, null, false, component);
  }

  @NonNull
  public static ViewShoppingBottom1688Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShoppingBottom1688Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view tree inflated from view_shopping_bottom_1688, because the layout id passed
    // here decides which binding the base bind looks up before this cast.
    return (ViewShoppingBottom1688Binding)bind(component, view, R.layout.view_shopping_bottom_1688);
  }
}
