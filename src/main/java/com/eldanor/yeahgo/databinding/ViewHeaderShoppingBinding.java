/*
 * Exposes typed, non-null references to the eight views of the shopping header layout, plus static
 * entry points that produce a binding for that layout. The inflate overloads load
 * R.layout.view_header_shopping through the data binding library, with either an explicit or the
 * default binding component, while bind wraps a view that is already inflated. The constructor
 * only stores the view references that a subclass passes in, so callers read fields such as cartRv
 * directly instead of looking views up by id.
 */
package com.eldanor.yeahgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldanor.yeahgo.R;

public abstract class ViewHeaderShoppingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cartEmptyLayout;

  @NonNull
  public final LinearLayout cartEmptyLayoutUnLogin;

  @NonNull
  public final LinearLayout cartGetCouponLayout;

  @NonNull
  public final RecyclerView cartRv;

  @NonNull
  public final TextView emptyLookTv;

  @NonNull
  public final ImageView emptyTipsImg;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final LinearLayout hotLayout;

  /**
   * _localFieldCount is passed through to the base class, which sizes its observable-field
   * tracking from it. The eight views are assigned in parameter order, so a subclass must pass
   * them in exactly this order.
   */
  protected ViewHeaderShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cartEmptyLayout, LinearLayout cartEmptyLayoutUnLogin,
      LinearLayout cartGetCouponLayout, RecyclerView cartRv, TextView emptyLookTv,
      ImageView emptyTipsImg, TextView emptyTv, LinearLayout hotLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartEmptyLayout = cartEmptyLayout;
    this.cartEmptyLayoutUnLogin = cartEmptyLayoutUnLogin;
    this.cartGetCouponLayout = cartGetCouponLayout;
    this.cartRv = cartRv;
    this.emptyLookTv = emptyLookTv;
    this.emptyTipsImg = emptyTipsImg;
    this.emptyTv = emptyTv;
    this.hotLayout = hotLayout;
  }

  /**
   * Inflates into root, attaching the result only when attachToRoot is true, and uses the app-wide
   * default binding component.
   */
  @NonNull
  public static ViewHeaderShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHeaderShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding object that the data
    // binding library creates for its root view.
    return ViewDataBinding.<ViewHeaderShoppingBinding>inflateInternal(inflater, R.layout.view_header_shopping, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout's root params are not resolved against a container and the view is
   * never attached. The caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ViewHeaderShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHeaderShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHeaderShoppingBinding>inflateInternal(inflater, R.layout.view_header_shopping, null, false, component);
  }

  /**
   * Wraps an already-inflated view of this layout rather than creating new views.
   */
  public static ViewHeaderShoppingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHeaderShoppingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_header_shopping, because the base
    // bind call picks the binding class by that layout id.
    return (ViewHeaderShoppingBinding)bind(component, view, R.layout.view_header_shopping);
  }
}
