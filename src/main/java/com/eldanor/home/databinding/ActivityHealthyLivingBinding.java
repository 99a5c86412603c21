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
 * Typed handle to the views of R.layout.activity_healthy_living.
 */
public abstract class ActivityHealthyLivingBinding extends ViewDataBinding {
  @NonNull
  public final com.eldanor.widget.views.FreshBottomStatisticsView calculateLayout;

  @NonNull
  public final android.view.View freshMarkView;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivSearch;

  @NonNull
  public final android.widget.RelativeLayout root;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.RelativeLayout titleLayout;

  @NonNull
  public final android.widget.TextView tvFilter;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  protected ActivityHealthyLivingBinding(Object _bindingComponent, View _root, int _localFieldCount, com.eldanor.widget.views.FreshBottomStatisticsView calculateLayout, android.view.View freshMarkView, android.widget.ImageView ivBack, android.widget.ImageView ivSearch, android.widget.RelativeLayout root, com.google.android.material.tabs.TabLayout tabLayout, android.widget.RelativeLayout titleLayout, android.widget.TextView tvFilter, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calculateLayout = calculateLayout;
    this.freshMarkView = freshMarkView;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.root = root;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.tvFilter = tvFilter;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityHealthyLivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthyLivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthyLivingBinding>inflateInternal(inflater, R.layout.activity_healthy_living, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthyLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthyLivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthyLivingBinding>inflateInternal(inflater, R.layout.activity_healthy_living, null, false, component);
  }

  public static ActivityHealthyLivingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthyLivingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHealthyLivingBinding)bind(component, view, R.layout.activity_healthy_living);
  }
}
