/*
 * Collects twenty-five views of the fragment_intensive_2 layout into final fields, from the
 * AppBarLayout, Banner and ViewPager down to text and image views, so callers reach them without
 * lookups. The protected constructor takes them in one long parameter list and assigns each to its
 * field. inflate builds the tree from fragment_intensive_2 and bind wraps an existing one, with
 * the component-free overloads supplying DataBindingUtil's default component before delegating.
 */
package com.eldanor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.eldanor.home.R;
import com.eldanor.widget.views.FreshBottomStatisticsView;
import com.eldanor.widget.views.YGEmptyView;
import com.eldanor.widget.views.YGPersistentCoordinatorLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentIntensive2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout bottomLayout;

  /**
   * Two fields share this FreshBottomStatisticsView type, calculateLayout and newCalculateLayout,
   * so they are told apart only by position in the constructor.
   */
  @NonNull
  public final FreshBottomStatisticsView calculateLayout;

  @NonNull
  public final ConstraintLayout cartTopLayout;

  @NonNull
  public final YGPersistentCoordinatorLayout coordinatorLayout;

  /**
   * Declared as plain View, as are freshMarkView and statusBar, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final YGEmptyView emptyView;

  @NonNull
  public final ViewPager fragmentViewpager;

  @NonNull
  public final View freshMarkView;

  @NonNull
  public final RelativeLayout intensiveRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivGoTop;

  @NonNull
  public final ImageView locationImg;

  @NonNull
  public final FreshBottomStatisticsView newCalculateLayout;

  /**
   * The SmartRefreshLayout here is named refresh, not refreshLayout as in the other bindings.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView storeNameTv;

  @NonNull
  public final ImageView storeTipsImg;

  /**
   * This field is a RelativeLayout; the TabLayout widget is tabLayout1.
   */
  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final TabLayout tabLayout1;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvCartCount;

  /**
   * Arguments must arrive in exactly this order; ImageView, TextView, View, RelativeLayout and
   * FreshBottomStatisticsView each appear more than once, so a misordered call still compiles but
   * stores the wrong view in a field.
   */
  protected FragmentIntensive2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, Banner banner, FrameLayout bottomLayout,
      FreshBottomStatisticsView calculateLayout, ConstraintLayout cartTopLayout,
      YGPersistentCoordinatorLayout coordinatorLayout, View dividerView, YGEmptyView emptyView,
      ViewPager fragmentViewpager, View freshMarkView, RelativeLayout intensiveRoot,
      ImageView ivBack, ImageView ivCart, ImageView ivGoTop, ImageView locationImg,
      FreshBottomStatisticsView newCalculateLayout, SmartRefreshLayout refresh, View statusBar,
      TextView storeNameTv, ImageView storeTipsImg, RelativeLayout tabLayout,
      TabLayout tabLayout1, LinearLayout titleLayout, TextView tvA, TextView tvCartCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.banner = banner;
    this.bottomLayout = bottomLayout;
    this.calculateLayout = calculateLayout;
    this.cartTopLayout = cartTopLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.dividerView = dividerView;
    this.emptyView = emptyView;
    this.fragmentViewpager = fragmentViewpager;
    this.freshMarkView = freshMarkView;
    this.intensiveRoot = intensiveRoot;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivGoTop = ivGoTop;
    this.locationImg = locationImg;
    this.newCalculateLayout = newCalculateLayout;
    this.refresh = refresh;
    this.statusBar = statusBar;
    this.storeNameTv = storeNameTv;
    this.storeTipsImg = storeTipsImg;
    this.tabLayout = tabLayout;
    this.tabLayout1 = tabLayout1;
    this.titleLayout = titleLayout;
    this.tvA = tvA;
    this.tvCartCount = tvCartCount;
  }

  @NonNull
  public static FragmentIntensive2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up DataBindingUtil's default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntensive2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through, so with true the new tree is added under root.
    return ViewDataBinding.<FragmentIntensive2Binding>inflateInternal(inflater, R.layout.fragment_intensive_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntensive2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntensive2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned detached.
    return ViewDataBinding.<FragmentIntensive2Binding>inflateInternal(inflater, R.layout.fragment_intensive_2, null, false, component);
  }

  public static FragmentIntensive2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntensive2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from fragment_intensive_2, the layout id handed to
    // ViewDataBinding.
    return (FragmentIntensive2Binding)bind(component, view, R.layout.fragment_intensive_2);
  }
}
