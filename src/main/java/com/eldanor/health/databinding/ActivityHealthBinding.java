/*
 * Binding type for the activity_health layout, holding eight views: three LinearLayouts, a
 * RelativeLayout, two ImageViews and two TextViews. The constructor stores each view once in a
 * final field, taking them in alphabetical order of field name. The inflate overloads inflate
 * activity_health through ViewDataBinding.inflateInternal. The bind overloads attach to a view
 * already inflated from it, and overloads without a component pass DataBindingUtil's default one.
 */
package com.eldanor.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.health.R;

public abstract class ActivityHealthBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout fragmentLayout;

  @NonNull
  public final ImageView meImg;

  @NonNull
  public final TextView meTv;

  @NonNull
  public final ImageView subscribeImg;

  @NonNull
  public final TextView subscribeTv;

  @NonNull
  public final LinearLayout tabMe;

  @NonNull
  public final LinearLayout tabSubscribe;

  protected ActivityHealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, RelativeLayout fragmentLayout, ImageView meImg, TextView meTv,
      ImageView subscribeImg, TextView subscribeTv, LinearLayout tabMe,
      LinearLayout tabSubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.fragmentLayout = fragmentLayout;
    this.meImg = meImg;
    this.meTv = meTv;
    this.subscribeImg = subscribeImg;
    this.subscribeTv = subscribeTv;
    this.tabMe = tabMe;
    this.tabSubscribe = tabSubscribe;
  }

  @NonNull
  public static ActivityHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root is used only for layout
    // parameters.
    return ViewDataBinding.<ActivityHealthBinding>inflateInternal(inflater, R.layout.activity_health, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root view gets no container layout parameters.
    return ViewDataBinding.<ActivityHealthBinding>inflateInternal(inflater, R.layout.activity_health, null, false, component);
  }

  public static ActivityHealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_health layout.
    return (ActivityHealthBinding)bind(component, view, R.layout.activity_health);
  }
}
