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
import com.eldanor.community.ui.activity.myFocus.MyFocusViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed handle to the views of R.layout.activity_my_focus.
 */
public abstract class ActivityMyFocusBinding extends ViewDataBinding {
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
  protected MyFocusViewModel mViewModel;

  protected ActivityMyFocusBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout emptyRoot, SmartRefreshLayout mRefreshLayout, RecyclerView recyclerView, EditText searchEt, LinearLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyRoot = emptyRoot;
    this.mRefreshLayout = mRefreshLayout;
    this.recyclerView = recyclerView;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
  }

  public abstract void setViewModel(@Nullable MyFocusViewModel viewModel);

  @Nullable
  public MyFocusViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyFocusBinding>inflateInternal(inflater, R.layout.activity_my_focus, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyFocusBinding>inflateInternal(inflater, R.layout.activity_my_focus, null, false, component);
  }

  public static ActivityMyFocusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyFocusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyFocusBinding)bind(component, view, R.layout.activity_my_focus);
  }
}
