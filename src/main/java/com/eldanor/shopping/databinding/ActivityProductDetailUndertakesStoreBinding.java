/*
 * Gives typed access to the views of the store product-detail layout and holds its view model. The
 * fields cover the header, share and back icons, recycler, refresh container, status bar spacer
 * and the bottom draft and publish buttons. Static inflate and bind factories create or wrap
 * R.layout.activity_product_detail_undertakes_store through ViewDataBinding. The concrete subclass
 * sets the ten view fields once in the constructor. It also implements setViewModel, which is the
 * only writer of mViewModel that appears here.
 */
package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldanor.shopping.R;
import com.eldanor.shopping.ui.activity.productDetailUndertakesStore.ProductDetailUndertakesStoreViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityProductDetailUndertakesStoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomActionLayout;

  /**
   * Filled by the concrete subclass from slot 0, so it is the layout's top container.
   */
  @NonNull
  public final ConstraintLayout contains;

  @NonNull
  public final ImageView productIvBack;

  @NonNull
  public final ImageView productIvShare;

  @NonNull
  public final RecyclerView productRecycler;

  @NonNull
  public final RelativeLayout productRlHead;

  @NonNull
  public final TextView publishGoodsTv;

  @NonNull
  public final TextView saveDraftBoxTv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusBar;

  @Bindable
  protected ProductDetailUndertakesStoreViewModel mViewModel;

  protected ActivityProductDetailUndertakesStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomActionLayout, ConstraintLayout contains,
      ImageView productIvBack, ImageView productIvShare, RecyclerView productRecycler,
      RelativeLayout productRlHead, TextView publishGoodsTv, TextView saveDraftBoxTv,
      SmartRefreshLayout smartRefreshLayout, View statusBar) {
    // The subclass passes 0 for _localFieldCount because it watches no observable fields. Each
    // view is stored in its final field unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomActionLayout = bottomActionLayout;
    this.contains = contains;
    this.productIvBack = productIvBack;
    this.productIvShare = productIvShare;
    this.productRecycler = productRecycler;
    this.productRlHead = productRlHead;
    this.publishGoodsTv = publishGoodsTv;
    this.saveDraftBoxTv = saveDraftBoxTv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusBar = statusBar;
  }

  /**
   * Implemented by the concrete subclass. setVariable also routes BR.viewModel here.
   */
  public abstract void setViewModel(@Nullable ProductDetailUndertakesStoreViewModel viewModel);

  @Nullable
  public ProductDetailUndertakesStoreViewModel getViewModel() {
    // Returns null if setViewModel has not yet been called, or if it was last called with null.
    return mViewModel;
  }

  @NonNull
  public static ActivityProductDetailUndertakesStoreBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout params and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailUndertakesStoreBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductDetailUndertakesStoreBinding>inflateInternal(inflater, R.layout.activity_product_detail_undertakes_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDetailUndertakesStoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailUndertakesStoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductDetailUndertakesStoreBinding>inflateInternal(inflater, R.layout.activity_product_detail_undertakes_store, null, false, component);
  }

  public static ActivityProductDetailUndertakesStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailUndertakesStoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class, so the cast holds only if view is the top of that
    // layout's tree.
    return (ActivityProductDetailUndertakesStoreBinding)bind(component, view, R.layout.activity_product_detail_undertakes_store);
  }
}
