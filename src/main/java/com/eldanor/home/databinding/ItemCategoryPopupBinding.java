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
 * Typed handle to the views of R.layout.item_category_popup.
 */
public abstract class ItemCategoryPopupBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView catePopuNameTv;

  @NonNull
  public final android.widget.ImageView catePopuPicImg;

  @androidx.databinding.Bindable
  protected com.eldanor.home.bean.ShopCategory mItem;

  protected ItemCategoryPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView catePopuNameTv, android.widget.ImageView catePopuPicImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catePopuNameTv = catePopuNameTv;
    this.catePopuPicImg = catePopuPicImg;
  }

  public abstract void setItem(@Nullable com.eldanor.home.bean.ShopCategory item);

  @Nullable
  public com.eldanor.home.bean.ShopCategory getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCategoryPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryPopupBinding>inflateInternal(inflater, R.layout.item_category_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryPopupBinding>inflateInternal(inflater, R.layout.item_category_popup, null, false, component);
  }

  public static ItemCategoryPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryPopupBinding)bind(component, view, R.layout.item_category_popup);
  }
}
