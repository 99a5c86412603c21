/*
 * Declares the binding for the cashier_result_activity layout, holding the one FrameLayout the
 * layout exposes and a CashierResultViewModel slot. Subclasses supply setViewModel, and every
 * static inflate and bind entry point resolves to that layout; the overloads without a component
 * pass DataBindingUtil's default component on to the forms that take one.
 */
package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;
import com.eldanor.shopping.ui.activity.cashier.CashierResultViewModel;

public abstract class CashierResultActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  protected CashierResultViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected CashierResultActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  public abstract void setViewModel(@Nullable CashierResultViewModel viewModel);

  @Nullable
  public CashierResultViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static CashierResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashierResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CashierResultActivityBinding>inflateInternal(inflater, R.layout.cashier_result_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CashierResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashierResultActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<CashierResultActivityBinding>inflateInternal(inflater, R.layout.cashier_result_activity, null, false, component);
  }

  public static CashierResultActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashierResultActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from cashier_result_activity; the result is cast to this
    // type.
    return (CashierResultActivityBinding)bind(component, view, R.layout.cashier_result_activity);
  }
}
