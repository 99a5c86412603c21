/*
 * Exposes three views of the activity_vip layout as final fields, an ImageView, a RecyclerView and
 * a SmartRefreshLayout, plus a bindable VipViewModel. inflate builds the tree from that layout and
 * bind wraps an existing one; overloads lacking a component fetch DataBindingUtil's default and
 * call the overload that accepts one. Storing the model is left to the subclass through
 * setViewModel, and getViewModel reads back the mViewModel field.
 */
package com.eldanor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldanor.home.R;
import com.eldanor.home.ui.activity.vip.VipViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adImg;

  @NonNull
  public final RecyclerView intensiveRv;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  /**
   * Null until a model is set; ActivityVipBindingImpl also accepts it through setVariable with
   * BR.viewModel.
   */
  @Bindable
  protected VipViewModel mViewModel;

  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adImg, RecyclerView intensiveRv, SmartRefreshLayout mRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImg = adImg;
    this.intensiveRv = intensiveRv;
    this.mRefreshLayout = mRefreshLayout;
  }

  /**
   * The concrete subclass assigns mViewModel here, so getViewModel returns the last model passed
   * in, or null.
   */
  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned root is unattached.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }

  public static ActivityVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, and the cast
    // expects that binding to be this type.
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }
}
