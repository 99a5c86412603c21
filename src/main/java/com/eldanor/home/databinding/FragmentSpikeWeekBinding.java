/*
 * Exposes twenty-six views of the fragment_spike_week layout as public final fields and creates
 * bindings for it by inflating the layout or by wrapping an existing tree. The fields cover a
 * CoordinatorLayout with its AppBarLayout, CollapsingToolbarLayout and Toolbar, a
 * SmartRefreshLayout, tab rows, text labels, an AutoRollRecyclerView, a YGAutoRollRecyclerView and
 * a NoScrollViewPager. Overloads without a component use DataBindingUtil's default component and
 * delegate to the deprecated ones, which pass R.layout.fragment_spike_week to
 * ViewDataBinding.inflateInternal or bind. FragmentSpikeWeekBindingImpl fills the fields through
 * the protected constructor.
 */
package com.eldanor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.eldanor.home.R;
import com.eldanor.widget.views.AutoRollRecyclerView;
import com.eldanor.widget.views.NoScrollViewPager;
import com.eldanor.widget.views.YGAutoRollRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSpikeWeekBinding extends ViewDataBinding {
  /**
   * Slot 3 in the Impl, although it is the first parameter of the constructor.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Despite its name, this field is typed as ImageView; the Impl takes it from slot 5.
   */
  @NonNull
  public final ImageView headLayout;

  /**
   * A YGAutoRollRecyclerView from slot 18, a different type from rollRecycler's
   * AutoRollRecyclerView at slot 26.
   */
  @NonNull
  public final YGAutoRollRecyclerView headRv;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final ImageView leftTitleImg;

  /**
   * A RelativeLayout, while llTab1 and llTab2 are LinearLayouts, so it cannot be used as one of
   * them by type.
   */
  @NonNull
  public final RelativeLayout llTab;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  /**
   * The SmartRefreshLayout at slot 1, the first id in the Impl's table.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final AutoRollRecyclerView rollRecycler;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * tvD, tvDay, tvH, tvM and tvS take slots 20 to 24 in the Impl, in that order.
   */
  @NonNull
  public final TextView tvD;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvH;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvS;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUser;

  /**
   * The last parameter, filled from slot 25 in the Impl.
   */
  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * Parameters follow alphabetical field order, and the Impl must match them argument by argument.
   * Ten are TextViews, four ImageViews and three LinearLayouts, so a swap within one type compiles
   * yet wires the wrong view. For example, the fourth parameter, headLayout, receives slot 5 and
   * the fifth, headRv, receives slot 18.
   */
  protected FragmentSpikeWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      CoordinatorLayout coordinatorLayout, ImageView headLayout, YGAutoRollRecyclerView headRv,
      ImageView ivTab, ImageView leftTitleImg, RelativeLayout llTab, LinearLayout llTab1,
      LinearLayout llTab2, SmartRefreshLayout refresh, ImageView rightImg,
      AutoRollRecyclerView rollRecycler, LinearLayout secondLayout, Toolbar toolbar, TextView tvD,
      TextView tvDay, TextView tvH, TextView tvM, TextView tvS, TextView tvTab1, TextView tvTab2,
      TextView tvTime, TextView tvTitle, TextView tvUser, NoScrollViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.headLayout = headLayout;
    this.headRv = headRv;
    this.ivTab = ivTab;
    this.leftTitleImg = leftTitleImg;
    this.llTab = llTab;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.refresh = refresh;
    this.rightImg = rightImg;
    this.rollRecycler = rollRecycler;
    this.secondLayout = secondLayout;
    this.toolbar = toolbar;
    this.tvD = tvD;
    this.tvDay = tvDay;
    this.tvH = tvH;
    this.tvM = tvM;
    this.tvS = tvS;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentSpikeWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, root only supplies layout
    // parameters and the tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpikeWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through DataBindingUtil and returns the binding typed
    // as this class.
    return ViewDataBinding.<FragmentSpikeWeekBinding>inflateInternal(inflater, R.layout.fragment_spike_week, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpikeWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpikeWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentSpikeWeekBinding>inflateInternal(inflater, R.layout.fragment_spike_week, null, false, component);
  }

  public static FragmentSpikeWeekBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpikeWeekBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-type result of the static bind helper; the cast relies on this layout id
    // selecting this binding's class.
    return (FragmentSpikeWeekBinding)bind(component, view, R.layout.fragment_spike_week);
  }
}
