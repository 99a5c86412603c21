/*
 * Binding type for the activity_buy_health_card_list layout, holding its recycler view, tip view
 * and refresh layout as final fields. The subclass ActivityBuyHealthCardListBindingImpl fills them
 * through the protected constructor. Every static inflate and bind overload ends in a
 * ViewDataBinding call with that layout id. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.eldanor.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldanor.health.R;
import com.eldanor.widget.views.YGHealthTipView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityBuyHealthCardListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView healthCardRv;

  @NonNull
  public final YGHealthTipView healthTip;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  /**
   * Subclasses pass views already found in the inflated layout; _localFieldCount is the number of
   * observed fields, and the subclass passes 0.
   */
  protected ActivityBuyHealthCardListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView healthCardRv, YGHealthTipView healthTip,
      SmartRefreshLayout mRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.healthCardRv = healthCardRv;
    this.healthTip = healthTip;
    this.mRefreshLayout = mRefreshLayout;
  }

  @NonNull
  public static ActivityBuyHealthCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyHealthCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityBuyHealthCardListBinding>inflateInternal(inflater, R.layout.activity_buy_health_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyHealthCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyHealthCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityBuyHealthCardListBinding>inflateInternal(inflater, R.layout.activity_buy_health_card_list, null, false, component);
  }

  public static ActivityBuyHealthCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyHealthCardListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root inflated from activity_buy_health_card_list.
    return (ActivityBuyHealthCardListBinding)bind(component, view, R.layout.activity_buy_health_card_list);
  }
}
