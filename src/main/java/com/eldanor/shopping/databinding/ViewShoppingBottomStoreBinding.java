/*
 * Holds typed references to four views of the view_shopping_bottom_store layout, one of them an
 * AutoScrollTextView, and supplies static factories that either inflate the layout or bind an
 * existing tree. The root view has no public field of its own and is reached through the base
 * class. Every factory passes view_shopping_bottom_store to the data binding base class, and the
 * protected constructor stores each view once in a final field.
 */
package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;
import com.eldanor.widget.views.AutoScrollTextView;

public abstract class ViewShoppingBottomStoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView buyTv;

  @NonNull
  public final TextView tvBuySample;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final AutoScrollTextView tvTips;

  /**
   * Unlike the other bottom bindings, no root layout is among these arguments; only _root carries
   * it.
   */
  protected ViewShoppingBottomStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buyTv, TextView tvBuySample, TextView tvChat,
      AutoScrollTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyTv = buyTv;
    this.tvBuySample = tvBuySample;
    this.tvChat = tvChat;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ViewShoppingBottomStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShoppingBottomStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_shopping_bottom_store and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ViewShoppingBottomStoreBinding>inflateInternal(inflater, R.layout.view_shopping_bottom_store, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShoppingBottomStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShoppingBottomStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ViewShoppingBottomStoreBinding>inflateInternal(inflater, R.layout.view_shopping_bottom_store, null, false, component);
  }

  @NonNull
  public static ViewShoppingBottomStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShoppingBottomStoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from view_shopping_bottom_store.
    return (ViewShoppingBottomStoreBinding)bind(component, view, R.layout.view_shopping_bottom_store);
  }
}
