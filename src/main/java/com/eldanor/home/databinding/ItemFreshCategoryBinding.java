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
 * Typed handle to the views of R.layout.item_fresh_category.
 */
public abstract class ItemFreshCategoryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

  @NonNull
  public final android.widget.TextView freshCateNameTv;

  @NonNull
  public final android.widget.ImageView freshCateSecondIndicatorView;

  protected ItemFreshCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout containerLayout, android.widget.TextView freshCateNameTv, android.widget.ImageView freshCateSecondIndicatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.freshCateNameTv = freshCateNameTv;
    this.freshCateSecondIndicatorView = freshCateSecondIndicatorView;
  }

  @NonNull
  public static ItemFreshCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreshCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFreshCategoryBinding>inflateInternal(inflater, R.layout.item_fresh_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFreshCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreshCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFreshCategoryBinding>inflateInternal(inflater, R.layout.item_fresh_category, null, false, component);
  }

  public static ItemFreshCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFreshCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFreshCategoryBinding)bind(component, view, R.layout.item_fresh_category);
  }
}
