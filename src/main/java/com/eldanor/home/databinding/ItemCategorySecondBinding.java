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
 * Typed handle to the views of R.layout.item_category_second.
 */
public abstract class ItemCategorySecondBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cateNameTv;

  @NonNull
  public final android.view.View cateSecondIndicatorView;

  @androidx.databinding.Bindable
  protected com.eldanor.home.bean.ShopCategory mItem;

  protected ItemCategorySecondBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cateNameTv, android.view.View cateSecondIndicatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cateNameTv = cateNameTv;
    this.cateSecondIndicatorView = cateSecondIndicatorView;
  }

  public abstract void setItem(@Nullable com.eldanor.home.bean.ShopCategory item);

  @Nullable
  public com.eldanor.home.bean.ShopCategory getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCategorySecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategorySecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategorySecondBinding>inflateInternal(inflater, R.layout.item_category_second, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategorySecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategorySecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCategorySecondBinding>inflateInternal(inflater, R.layout.item_category_second, null, false, component);
  }

  public static ItemCategorySecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategorySecondBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategorySecondBinding)bind(component, view, R.layout.item_category_second);
  }
}
