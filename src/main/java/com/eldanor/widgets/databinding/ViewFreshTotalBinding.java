/*
 * Declares typed references to the twenty views of the view_fresh_total layout: eight TextViews,
 * two ImageViews, one Button, one RecyclerView, and three FrameLayout, three LinearLayout and two
 * RelativeLayout containers. Instances come only from the static factories: the inflate overloads
 * pass R.layout.view_fresh_total to ViewDataBinding.inflateInternal, the bind overloads pass it to
 * the base bind, and that layout id determines the concrete class whose constructor supplies the
 * views. The overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.eldanor.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldanor.widgets.R;

public abstract class ViewFreshTotalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView commissionTv;

  @NonNull
  public final FrameLayout customerServiceLayout;

  @NonNull
  public final LinearLayout freshBottomLayout;

  @NonNull
  public final RelativeLayout freshCartCountLayout;

  @NonNull
  public final LinearLayout freshCartLayout;

  @NonNull
  public final TextView freshCountTv;

  @NonNull
  public final TextView freshCurrentPriceTv;

  @NonNull
  public final ImageView freshEmptyImg;

  @NonNull
  public final Button freshOrderBtn;

  @NonNull
  public final TextView freshOriginalPriceTv;

  @NonNull
  public final RecyclerView freshRv;

  @NonNull
  public final RelativeLayout freshTopLayout;

  @NonNull
  public final TextView packingCostTv;

  @NonNull
  public final TextView preferentialTv;

  @NonNull
  public final FrameLayout storeLayout;

  @NonNull
  public final FrameLayout tipLayout;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final ImageView typeImg;

  /**
   * Parameters arrive in alphabetical order of field name, from bottomLayout to typeImg, and each
   * is stored once in a final field; a subclass must supply them in exactly this order, since
   * several share a type and a swap would compile but attach the wrong view.
   */
  protected ViewFreshTotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, TextView commissionTv, FrameLayout customerServiceLayout,
      LinearLayout freshBottomLayout, RelativeLayout freshCartCountLayout,
      LinearLayout freshCartLayout, TextView freshCountTv, TextView freshCurrentPriceTv,
      ImageView freshEmptyImg, Button freshOrderBtn, TextView freshOriginalPriceTv,
      RecyclerView freshRv, RelativeLayout freshTopLayout, TextView packingCostTv,
      TextView preferentialTv, FrameLayout storeLayout, FrameLayout tipLayout, TextView tipTv,
      TextView tvService, ImageView typeImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.commissionTv = commissionTv;
    this.customerServiceLayout = customerServiceLayout;
    this.freshBottomLayout = freshBottomLayout;
    this.freshCartCountLayout = freshCartCountLayout;
    this.freshCartLayout = freshCartLayout;
    this.freshCountTv = freshCountTv;
    this.freshCurrentPriceTv = freshCurrentPriceTv;
    this.freshEmptyImg = freshEmptyImg;
    this.freshOrderBtn = freshOrderBtn;
    this.freshOriginalPriceTv = freshOriginalPriceTv;
    this.freshRv = freshRv;
    this.freshTopLayout = freshTopLayout;
    this.packingCostTv = packingCostTv;
    this.preferentialTv = preferentialTv;
    this.storeLayout = storeLayout;
    this.tipLayout = tipLayout;
    this.tipTv = tipTv;
    this.tvService = tvService;
    this.typeImg = typeImg;
  }

  @NonNull
  public static ViewFreshTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root receives the inflated tree at once; otherwise root, if not
    // null, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFreshTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Together with the other inflateInternal call and the bind call, this is where the layout
    // resource is named; all three must agree.
    return ViewDataBinding.<ViewFreshTotalBinding>inflateInternal(inflater, R.layout.view_fresh_total, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFreshTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFreshTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ViewFreshTotalBinding>inflateInternal(inflater, R.layout.view_fresh_total, null, false, component);
  }

  public static ViewFreshTotalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFreshTotalBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from view_fresh_total; the base lookup builds the holder for
    // that layout id and the cast narrows its type.
    return (ViewFreshTotalBinding)bind(component, view, R.layout.view_fresh_total);
  }
}
