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
 * Typed handle to the views of R.layout.popup_category_shop.
 */
public abstract class PopupCategoryShopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView popCateCancelImg;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView popCateRv;

  @androidx.databinding.Bindable
  protected com.eldanor.home.ui.activity.category.CategoryViewModel mViewModel;

  protected PopupCategoryShopBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView popCateCancelImg, androidx.recyclerview.widget.RecyclerView popCateRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popCateCancelImg = popCateCancelImg;
    this.popCateRv = popCateRv;
  }

  public abstract void setViewModel(@Nullable com.eldanor.home.ui.activity.category.CategoryViewModel viewModel);

  @Nullable
  public com.eldanor.home.ui.activity.category.CategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PopupCategoryShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCategoryShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupCategoryShopBinding>inflateInternal(inflater, R.layout.popup_category_shop, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCategoryShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCategoryShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupCategoryShopBinding>inflateInternal(inflater, R.layout.popup_category_shop, null, false, component);
  }

  public static PopupCategoryShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCategoryShopBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupCategoryShopBinding)bind(component, view, R.layout.popup_category_shop);
  }
}
