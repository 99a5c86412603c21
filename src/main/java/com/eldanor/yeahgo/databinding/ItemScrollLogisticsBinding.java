/*
 * Gives typed access to the three views of the item_scroll_logistics layout, one ImageView and two
 * TextViews, through a ViewDataBinding. A caller gets an instance in one of two ways: an inflate
 * overload builds a new view tree, or bind wraps a tree that already exists. The overloads that
 * take no component pass DataBindingUtil's default component, and every path ends in the data
 * binding library, which builds the concrete subclass. The view fields are final and set once in
 * the constructor, so they stay fixed for the life of the binding.
 */
package com.eldanor.yeahgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.yeahgo.R;

public abstract class ItemScrollLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final TextView lastStatusTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Only subclasses call this, after they have found each view in the inflated tree;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemScrollLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goodsImg, TextView lastStatusTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsImg = goodsImg;
    this.lastStatusTv = lastStatusTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ItemScrollLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScrollLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_scroll_logistics into root when attachToRoot is true
    // and otherwise uses root only for layout parameters; the cast relies on the library mapping
    // that layout to this binding.
    return ViewDataBinding.<ItemScrollLogisticsBinding>inflateInternal(inflater, R.layout.item_scroll_logistics, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScrollLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScrollLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the new root gets no container layout parameters and is not attached, so
    // the caller must add it somewhere.
    return ViewDataBinding.<ItemScrollLogisticsBinding>inflateInternal(inflater, R.layout.item_scroll_logistics, null, false, component);
  }

  public static ItemScrollLogisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScrollLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from item_scroll_logistics; the binding found
    // for it is cast to this type.
    return (ItemScrollLogisticsBinding)bind(component, view, R.layout.item_scroll_logistics);
  }
}
