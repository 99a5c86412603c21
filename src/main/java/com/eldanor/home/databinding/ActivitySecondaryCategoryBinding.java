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
 * Typed handle to the views of R.layout.activity_secondary_category.
 */
public abstract class ActivitySecondaryCategoryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @androidx.databinding.Bindable
  protected com.eldanor.home.ui.activity.secondaryCategory.SecondaryCategoryViewModel mViewModel;

  protected ActivitySecondaryCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable com.eldanor.home.ui.activity.secondaryCategory.SecondaryCategoryViewModel viewModel);

  @Nullable
  public com.eldanor.home.ui.activity.secondaryCategory.SecondaryCategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySecondaryCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecondaryCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySecondaryCategoryBinding>inflateInternal(inflater, R.layout.activity_secondary_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecondaryCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecondaryCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySecondaryCategoryBinding>inflateInternal(inflater, R.layout.activity_secondary_category, null, false, component);
  }

  public static ActivitySecondaryCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecondaryCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySecondaryCategoryBinding)bind(component, view, R.layout.activity_secondary_category);
  }
}
