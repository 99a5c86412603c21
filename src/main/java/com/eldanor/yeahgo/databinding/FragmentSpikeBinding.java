/*
 * Gives typed access to the views of the fragment_spike layout, with no data variables and no
 * observed values. The static inflate and bind methods create the binding for that layout through
 * ViewDataBinding. The concrete subclass maps each inflated view to the matching public final
 * field in its constructor. Callers take the views straight from the fields, and nothing in this
 * type writes to them after construction.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.eldanor.widget.views.AutoRollRecyclerView;
import com.eldanor.widget.views.NoScrollViewPager;
import com.eldanor.widget.views.YGAutoRollRecyclerView;
import com.eldanor.yeahgo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSpikeBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final LinearLayout headLayout;
    /**
     * headRv, rollRecycler and viewpager are held with their own view classes, so callers can use
     * those classes' methods without a cast.
     */
    @NonNull
    public final YGAutoRollRecyclerView headRv;
    @NonNull
    public final ImageView ivTab;
    @NonNull
    public final RelativeLayout llTab;
    @NonNull
    public final LinearLayout llTab1;
    @NonNull
    public final LinearLayout llTab2;
    /**
     * The shopping and spike-child bindings use the same field name, but each instance refers only
     * to the view in its own layout.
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
    @NonNull
    public final NoScrollViewPager viewpager;

    /**
     * Parameters follow the field declaration order, which is sorted by name and differs from the
     * layout order. Two swapped arguments of the same type would still compile and bind the wrong
     * view. The subclass passes 0 for _localFieldCount because nothing is observed.
     */
    protected FragmentSpikeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, CoordinatorLayout coordinatorLayout, LinearLayout headLayout, YGAutoRollRecyclerView headRv, ImageView ivTab, RelativeLayout llTab, LinearLayout llTab1, LinearLayout llTab2, SmartRefreshLayout refresh, ImageView rightImg, AutoRollRecyclerView rollRecycler, LinearLayout secondLayout, Toolbar toolbar, TextView tvDay, TextView tvH, TextView tvM, TextView tvS, TextView tvTab1, TextView tvTab2, TextView tvTime, TextView tvTitle, TextView tvUser, NoScrollViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.headLayout = headLayout;
        this.headRv = headRv;
        this.ivTab = ivTab;
        this.llTab = llTab;
        this.llTab1 = llTab1;
        this.llTab2 = llTab2;
        this.refresh = refresh;
        this.rightImg = rightImg;
        this.rollRecycler = rollRecycler;
        this.secondLayout = secondLayout;
        this.toolbar = toolbar;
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
    public static FragmentSpikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSpikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSpikeBinding>inflateInternal(inflater, R.layout.fragment_spike, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSpikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSpikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSpikeBinding>inflateInternal(inflater, R.layout.fragment_spike, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_spike, using the default component.
     */
    public static FragmentSpikeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static FragmentSpikeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSpikeBinding) bind(component, view, R.layout.fragment_spike);
    }
}
