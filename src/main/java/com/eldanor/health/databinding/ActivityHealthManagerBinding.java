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
 * Typed handle to the views of R.layout.activity_health_manager.
 */
public abstract class ActivityHealthManagerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView leftTitleImg;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.RelativeLayout titleLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  protected ActivityHealthManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView leftTitleImg, com.google.android.material.tabs.TabLayout tabLayout, android.widget.RelativeLayout titleLayout, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftTitleImg = leftTitleImg;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityHealthManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthManagerBinding>inflateInternal(inflater, R.layout.activity_health_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthManagerBinding>inflateInternal(inflater, R.layout.activity_health_manager, null, false, component);
  }

  public static ActivityHealthManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHealthManagerBinding)bind(component, view, R.layout.activity_health_manager);
  }
}
