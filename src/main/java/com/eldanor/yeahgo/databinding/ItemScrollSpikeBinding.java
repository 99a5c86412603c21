/*
 * Exposes the six views of item_scroll_spike. They form two parallel sets of a LinearLayout
 * container, an ImageView and a price TextView, with the second set marked by the 1 suffix. An
 * inflate overload builds a new tree, and bind wraps a tree that already exists. The forms without
 * a component substitute DataBindingUtil's default component before reaching the library. The
 * constructor fixes every field, so a caller can keep references to the views for as long as it
 * holds the binding.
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

import com.eldanor.yeahgo.R;

public abstract class ItemScrollSpikeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final LinearLayout spikeLayout;

  @NonNull
  public final LinearLayout spikeLayout1;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  /**
   * Only subclasses call this, once each view has been located; the parent keeps
   * _bindingComponent, _root and _localFieldCount, and the six views are stored as passed.
   */
  protected ItemScrollSpikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, ImageView ivImg1, LinearLayout spikeLayout, LinearLayout spikeLayout1,
      TextView tvPrice, TextView tvPrice1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivImg1 = ivImg1;
    this.spikeLayout = spikeLayout;
    this.spikeLayout1 = spikeLayout1;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
  }

  @NonNull
  public static ItemScrollSpikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScrollSpikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when it is false, root only
    // supplies layout parameters to the inflated root.
    return ViewDataBinding.<ItemScrollSpikeBinding>inflateInternal(inflater, R.layout.item_scroll_spike, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScrollSpikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScrollSpikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root has no container layout parameters until the
    // caller adds it to one.
    return ViewDataBinding.<ItemScrollSpikeBinding>inflateInternal(inflater, R.layout.item_scroll_spike, null, false, component);
  }

  public static ItemScrollSpikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScrollSpikeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from item_scroll_spike and casts it to
    // this type.
    return (ItemScrollSpikeBinding)bind(component, view, R.layout.item_scroll_spike);
  }
}
