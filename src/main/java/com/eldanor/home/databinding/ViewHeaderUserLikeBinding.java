/*
 * Holds the view_header_user_like layout and exposes an ad container, a history section with its
 * clear control and list, and a hot section with its own list. The static inflate overloads
 * inflate that layout, and bind wraps an existing tree; both use DataBindingUtil's default
 * component unless one is passed. The class is abstract with a protected constructor, so the
 * library returns a subclass that passes the six views in, and the six final fields are set once.
 */
package com.eldanor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldanor.home.R;

public abstract class ViewHeaderUserLikeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final LinearLayout clearHistoryLayout;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final RecyclerView historySearchRv;

  @NonNull
  public final LinearLayout hotLayout;

  @NonNull
  public final RecyclerView hotSearchRv;

  /**
   * Receives the six views already located; the int counts the observed local fields for the base
   * class.
   */
  protected ViewHeaderUserLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adContainer, LinearLayout clearHistoryLayout, LinearLayout historyLayout,
      RecyclerView historySearchRv, LinearLayout hotLayout, RecyclerView hotSearchRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.clearHistoryLayout = clearHistoryLayout;
    this.historyLayout = historyLayout;
    this.historySearchRv = historySearchRv;
    this.hotLayout = hotLayout;
    this.hotSearchRv = hotSearchRv;
  }

  @NonNull
  public static ViewHeaderUserLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHeaderUserLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false it stays detached and root is
    // used only for layout params.
    return ViewDataBinding.<ViewHeaderUserLikeBinding>inflateInternal(inflater, R.layout.view_header_user_like, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHeaderUserLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHeaderUserLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the header is returned detached, and the caller adds it wherever it is
    // shown.
    return ViewDataBinding.<ViewHeaderUserLikeBinding>inflateInternal(inflater, R.layout.view_header_user_like, null, false, component);
  }

  public static ViewHeaderUserLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHeaderUserLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from view_header_user_like.
    return (ViewHeaderUserLikeBinding)bind(component, view, R.layout.view_header_user_like);
  }
}
