/*
 * Gives typed access to the views of the activity_healthy_living_list layout: a title bar group, a
 * back icon, a title text, a content layout, a frame container, a plain marker View and a
 * FreshBottomStatisticsView. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which builds the matching concrete binding and returns it cast to this type.
 * The constructor stores each view reference once in a final field, so the references never change
 * afterwards. Every overload without a component argument falls back to
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.home.R;
import com.eldanor.widget.views.FreshBottomStatisticsView;

public abstract class ActivityHealthyLivingListBinding extends ViewDataBinding {
  @NonNull
  public final FreshBottomStatisticsView calculateLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final View freshMarkView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views that the subclass has already looked up; _localFieldCount goes unchanged to the
   * ViewDataBinding constructor together with the component and the top view.
   */
  protected ActivityHealthyLivingListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FreshBottomStatisticsView calculateLayout, LinearLayout contentLayout,
      FrameLayout fragment, View freshMarkView, ImageView ivBack, RelativeLayout root,
      RelativeLayout titleLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calculateLayout = calculateLayout;
    this.contentLayout = contentLayout;
    this.fragment = fragment;
    this.freshMarkView = freshMarkView;
    this.ivBack = ivBack;
    this.root = root;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityHealthyLivingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; when attachToRoot is true the
    // inflated layout is added to root, following LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityHealthyLivingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding is built, so it must stay in step with this class or the
    // generic cast to ActivityHealthyLivingListBinding fails.
    return ViewDataBinding.<ActivityHealthyLivingListBinding>inflateInternal(inflater, R.layout.activity_healthy_living_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthyLivingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into the
    // view tree itself, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityHealthyLivingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthyLivingListBinding>inflateInternal(inflater, R.layout.activity_healthy_living_list, null, false, component);
  }

  @NonNull
  public static ActivityHealthyLivingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityHealthyLivingListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one; the view is expected
    // to come from activity_healthy_living_list, since that layout id picks the binding type that
    // is cast here.
    return (ActivityHealthyLivingListBinding)bind(component, view, R.layout.activity_healthy_living_list);
  }
}
