/*
 * Declares the typed handle for the fragment_community layout: ten public final view references
 * plus static factories that either inflate that layout or wrap a view that is already inflated.
 * Every factory ends in a ViewDataBinding static helper keyed by R.layout.fragment_community,
 * which returns an instance whose protected constructor received the located views. The fields are
 * fixed once construction finishes, so callers read them directly without any lookup. headerLayout
 * is itself a binding for an included layout rather than a plain view.
 */
package com.eldanor.yeahgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.eldanor.yeahgo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract: the rebinding methods inherited from ViewDataBinding are left to a subclass, and
 * callers obtain an instance only through inflate or bind.
 */
public abstract class FragmentCommunityBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Binding of the included header layout, not a View; its own fields reach the header's child
   * views.
   */
  @NonNull
  public final ViewCommunityHeaderBinding headerLayout;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RelativeLayout msgLayout;

  @NonNull
  public final ImageView navIcon;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView unreadTv;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Receives views that are already located; _localFieldCount tells the base class how many
   * observable local fields it tracks.
   */
  protected FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, ViewCommunityHeaderBinding headerLayout,
      LinearLayout llSend, SmartRefreshLayout mRefreshLayout, RelativeLayout msgLayout,
      ImageView navIcon, View statusBar, TabLayout tabLayout, TextView unreadTv,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.headerLayout = headerLayout;
    this.llSend = llSend;
    this.mRefreshLayout = mRefreshLayout;
    this.msgLayout = msgLayout;
    this.navIcon = navIcon;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.unreadTv = unreadTv;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default component; with attachToParent false the caller adds the root later, while
   * parent still supplies layout params.
   */
  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component and passes it unchanged to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params until a container adds it.
   */
  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating again; the lookup is keyed
   * by R.layout.fragment_community.
   */
  public static FragmentCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommunityBinding)bind(component, view, R.layout.fragment_community);
  }
}
