package com.eldanor.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.health.R;

/**
 * Typed handle to the views of R.layout.fragment_health_tab.
 */
public abstract class FragmentHealthTabBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bottomLayout;

  @NonNull
  public final android.widget.TextView btAuth;

  @NonNull
  public final android.widget.LinearLayout dataLayout;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivCart;

  @NonNull
  public final android.widget.ImageView ivSearch;

  @NonNull
  public final android.widget.LinearLayout noDataLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView noRecyclerview;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefresh;

  @NonNull
  public final android.view.View statusBar;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.TextView tvA;

  @NonNull
  public final android.widget.TextView tvB;

  @NonNull
  public final android.widget.TextView tvCartCount;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvMobile;

  @NonNull
  public final android.widget.TextView tvOk;

  @NonNull
  public final android.widget.TextView tvReport;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvZizhi;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  protected FragmentHealthTabBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout bottomLayout, android.widget.TextView btAuth, android.widget.LinearLayout dataLayout, android.widget.ImageView ivBack, android.widget.ImageView ivCart, android.widget.ImageView ivSearch, android.widget.LinearLayout noDataLayout, androidx.recyclerview.widget.RecyclerView noRecyclerview, com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefresh, android.view.View statusBar, com.google.android.material.tabs.TabLayout tabLayout, android.widget.TextView tvA, android.widget.TextView tvB, android.widget.TextView tvCartCount, android.widget.TextView tvContent, android.widget.TextView tvMobile, android.widget.TextView tvOk, android.widget.TextView tvReport, android.widget.TextView tvTitle, android.widget.TextView tvZizhi, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btAuth = btAuth;
    this.dataLayout = dataLayout;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivSearch = ivSearch;
    this.noDataLayout = noDataLayout;
    this.noRecyclerview = noRecyclerview;
    this.smartRefresh = smartRefresh;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.tvA = tvA;
    this.tvB = tvB;
    this.tvCartCount = tvCartCount;
    this.tvContent = tvContent;
    this.tvMobile = tvMobile;
    this.tvOk = tvOk;
    this.tvReport = tvReport;
    this.tvTitle = tvTitle;
    this.tvZizhi = tvZizhi;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHealthTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthTabBinding>inflateInternal(inflater, R.layout.fragment_health_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthTabBinding>inflateInternal(inflater, R.layout.fragment_health_tab, null, false, component);
  }

  public static FragmentHealthTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHealthTabBinding)bind(component, view, R.layout.fragment_health_tab);
  }
}
