/*
 * Holds typed references to the views of the activity_health_subscribe_detail layout, so callers
 * can reach them without findViewById. The protected constructor receives ten views and the
 * binding of an included bottom layout and keeps them in final fields. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that one layout resource, and both bind overloads wrap a
 * view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, and
 * ActivityHealthSubscribeDetailBindingImpl supplies the views and the rebinding logic.
 */
package com.eldanor.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.eldanor.health.R;
import com.eldanor.widget.views.AutoRollRecyclerView;
import com.eldanor.widget.views.YGPersistentRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityHealthSubscribeDetailBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view: the bottom bar's own views are reached through it, and
   * the subclass registers it so that its pending bindings run together with this one's.
   */
  @NonNull
  public final ViewBottomLayoutBinding bottomLayout;

  @NonNull
  public final AutoRollRecyclerView headRollRecycler;

  @NonNull
  public final YGPersistentRecyclerView likeRecycler;

  @NonNull
  public final ImageView productIvBack;

  @NonNull
  public final ImageView productIvShare;

  @NonNull
  public final RelativeLayout productRlHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The layout's top RelativeLayout, unrelated to the ViewGroup parameter named root in inflate,
   * which is only the intended parent.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * _localFieldCount sets how many observable slots ViewDataBinding reserves, and the subclass
   * passes 1 for the bottom layout. Views are stored exactly as passed, so the argument order must
   * match the field order.
   */
  protected ActivityHealthSubscribeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewBottomLayoutBinding bottomLayout,
      AutoRollRecyclerView headRollRecycler, YGPersistentRecyclerView likeRecycler, ImageView productIvBack,
      ImageView productIvShare, RelativeLayout productRlHead, SmartRefreshLayout refreshLayout,
      RelativeLayout root, View statusBar, TabLayout tabLayout, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.headRollRecycler = headRollRecycler;
    this.likeRecycler = likeRecycler;
    this.productIvBack = productIvBack;
    this.productIvShare = productIvShare;
    this.productRlHead = productRlHead;
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityHealthSubscribeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the returned tree stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthSubscribeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthSubscribeDetailBinding>inflateInternal(inflater, R.layout.activity_health_subscribe_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthSubscribeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthSubscribeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the tree detached, with no parent layout params.
    return ViewDataBinding.<ActivityHealthSubscribeDetailBinding>inflateInternal(inflater, R.layout.activity_health_subscribe_detail, null, false, component);
  }

  public static ActivityHealthSubscribeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthSubscribeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityHealthSubscribeDetailBinding)bind(component, view, R.layout.activity_health_subscribe_detail);
  }
}
