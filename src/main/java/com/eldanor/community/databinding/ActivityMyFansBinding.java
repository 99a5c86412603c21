package com.eldanor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.eldanor.community.R;
import com.eldanor.community.ui.activity.myFans.MyFansViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed handle to the views of R.layout.activity_my_fans.
 */
public abstract class ActivityMyFansBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyRoot;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout searchLayout;

  @Bindable
  protected MyFansViewModel mViewModel;

  protected ActivityMyFansBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout emptyRoot, SmartRefreshLayout mRefreshLayout, RecyclerView recyclerView, EditText searchEt, LinearLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyRoot = emptyRoot;
    this.mRefreshLayout = mRefreshLayout;
    this.recyclerView = recyclerView;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
  }

  public abstract void setViewModel(@Nullable MyFansViewModel viewModel);

  @Nullable
  public MyFansViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyFansBinding>inflateInternal(inflater, R.layout.activity_my_fans, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyFansBinding>inflateInternal(inflater, R.layout.activity_my_fans, null, false, component);
  }

  public static ActivityMyFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyFansBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyFansBinding)bind(component, view, R.layout.activity_my_fans);
  }
}
