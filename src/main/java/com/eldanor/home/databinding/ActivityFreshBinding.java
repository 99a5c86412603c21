package com.eldanor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.home.R;

/**
 * Typed handle to the views of R.layout.activity_fresh.
 */
public abstract class ActivityFreshBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backImg;

  @NonNull
  public final com.eldanor.widget.views.FreshBottomStatisticsView calculateLayout;

  @NonNull
  public final android.widget.ImageView customServiceImg;

  @NonNull
  public final android.widget.TextView distributionTv;

  @NonNull
  public final androidx.viewpager.widget.ViewPager freshFeedsViewpager;

  @NonNull
  public final android.widget.LinearLayout freshHeadLayout;

  @NonNull
  public final android.view.View freshMarkView;

  @NonNull
  public final com.eldanor.widget.views.FreshBottomStatisticsView newCalculateLayout;

  @NonNull
  public final android.widget.LinearLayout searchHeadLayout;

  @NonNull
  public final android.widget.TextView storeAccountTv;

  @NonNull
  public final android.widget.TextView storeAddressTv;

  @NonNull
  public final android.widget.TextView storeNameNavTv;

  @NonNull
  public final android.widget.TextView storeNameTv;

  @NonNull
  public final android.widget.TextView supportSelfPickUp;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  protected ActivityFreshBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backImg, com.eldanor.widget.views.FreshBottomStatisticsView calculateLayout, android.widget.ImageView customServiceImg, android.widget.TextView distributionTv, androidx.viewpager.widget.ViewPager freshFeedsViewpager, android.widget.LinearLayout freshHeadLayout, android.view.View freshMarkView, com.eldanor.widget.views.FreshBottomStatisticsView newCalculateLayout, android.widget.LinearLayout searchHeadLayout, android.widget.TextView storeAccountTv, android.widget.TextView storeAddressTv, android.widget.TextView storeNameNavTv, android.widget.TextView storeNameTv, android.widget.TextView supportSelfPickUp, com.google.android.material.tabs.TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.calculateLayout = calculateLayout;
    this.customServiceImg = customServiceImg;
    this.distributionTv = distributionTv;
    this.freshFeedsViewpager = freshFeedsViewpager;
    this.freshHeadLayout = freshHeadLayout;
    this.freshMarkView = freshMarkView;
    this.newCalculateLayout = newCalculateLayout;
    this.searchHeadLayout = searchHeadLayout;
    this.storeAccountTv = storeAccountTv;
    this.storeAddressTv = storeAddressTv;
    this.storeNameNavTv = storeNameNavTv;
    this.storeNameTv = storeNameTv;
    this.supportSelfPickUp = supportSelfPickUp;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityFreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFreshBinding>inflateInternal(inflater, R.layout.activity_fresh, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFreshBinding>inflateInternal(inflater, R.layout.activity_fresh, null, false, component);
  }

  public static ActivityFreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFreshBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFreshBinding)bind(component, view, R.layout.activity_fresh);
  }
}
