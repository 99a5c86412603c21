/*
 * Holds the spike_activity_head layout and exposes one carousel view from the youth banner
 * library. The static inflate overloads create the tree from that layout, and bind wraps an
 * existing tree. Overloads without a component use DataBindingUtil's default component, and the
 * library returns a subclass with the field set.
 */
package com.eldanor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.home.R;
import com.youth.banner.Banner;

public abstract class SpikeActivityHeadBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  /**
   * Keeps the banner view that is passed in.
   */
  protected SpikeActivityHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static SpikeActivityHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpikeActivityHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated banner is added to root; with false, root is used only
    // for layout params.
    return ViewDataBinding.<SpikeActivityHeadBinding>inflateInternal(inflater, R.layout.spike_activity_head, root, attachToRoot, component);
  }

  @NonNull
  public static SpikeActivityHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpikeActivityHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, so the caller must place binding.getRoot() itself.
    return ViewDataBinding.<SpikeActivityHeadBinding>inflateInternal(inflater, R.layout.spike_activity_head, null, false, component);
  }

  public static SpikeActivityHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpikeActivityHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from spike_activity_head.
    return (SpikeActivityHeadBinding)bind(component, view, R.layout.spike_activity_head);
  }
}
