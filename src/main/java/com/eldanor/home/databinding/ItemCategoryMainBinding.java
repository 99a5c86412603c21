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
 * Typed handle to the views of R.layout.item_category_main.
 */
public abstract class ItemCategoryMainBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View cateIndicatorView;

  @NonNull
  public final android.widget.TextView cateNameTv;

  @NonNull
  public final android.widget.ImageView catePicImg;

  @androidx.databinding.Bindable
  protected com.eldanor.home.bean.ShopCategory mItem;

  protected ItemCategoryMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View cateIndicatorView, android.widget.TextView cateNameTv, android.widget.ImageView catePicImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cateIndicatorView = cateIndicatorView;
    this.cateNameTv = cateNameTv;
    this.catePicImg = catePicImg;
  }

  public abstract void setItem(@Nullable com.eldanor.home.bean.ShopCategory item);

  @Nullable
  public com.eldanor.home.bean.ShopCategory getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCategoryMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryMainBinding>inflateInternal(inflater, R.layout.item_category_main, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryMainBinding>inflateInternal(inflater, R.layout.item_category_main, null, false, component);
  }

  public static ItemCategoryMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryMainBinding)bind(component, view, R.layout.item_category_main);
  }
}
