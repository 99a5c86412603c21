/*
 * Gives typed access to the twelve views of item_spike_list through a ViewDataBinding. These are
 * two ImageViews, a ProgressBar, a ConstraintLayout and eight TextViews. The inflate overloads
 * create a fresh tree from R.layout.item_spike_list, and bind wraps a tree that was inflated
 * already. The forms without a component insert DataBindingUtil's default component before calling
 * into the library, which selects and constructs the concrete subclass. Every field is final and
 * set once in the constructor, so a caller holding the binding can reach each view directly
 * instead of searching the tree by id.
 */
package com.eldanor.yeahgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.yeahgo.R;

public abstract class ItemSpikeListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as ConstraintLayout, so a subclass must pass a view of exactly that class or a subclass
   * of it.
   */
  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMaxNum;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSpike;

  @NonNull
  public final TextView tvTitle;

  /**
   * Twelve views arrive in alphabetical order of field name, and a subclass's super call must list
   * them the same way; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ItemSpikeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHot, ImageView ivImg, ProgressBar progressBar, ConstraintLayout progressLayout,
      TextView progressTv, TextView tvDesc, TextView tvMaxNum, TextView tvNum, TextView tvPrice,
      TextView tvRemark, TextView tvSpike, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHot = ivHot;
    this.ivImg = ivImg;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.progressTv = progressTv;
    this.tvDesc = tvDesc;
    this.tvMaxNum = tvMaxNum;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvSpike = tvSpike;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSpikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_spike_list, attaching the result to root only when attachToRoot is true;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<ItemSpikeListBinding>inflateInternal(inflater, R.layout.item_spike_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpikeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the new root is detached and lacks container layout parameters
    // until it is added.
    return ViewDataBinding.<ItemSpikeListBinding>inflateInternal(inflater, R.layout.item_spike_list, null, false, component);
  }

  /**
   * Uses the default component, so the view must already be the root of an item_spike_list tree.
   */
  public static ItemSpikeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpikeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found or created for the view is cast to this type, which holds only for trees
    // inflated from item_spike_list.
    return (ItemSpikeListBinding)bind(component, view, R.layout.item_spike_list);
  }
}
