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
 * Typed handle to the views of R.layout.item_search_top.
 */
public abstract class ItemSearchTopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView topIcImg;

  @NonNull
  public final android.widget.TextView topName;

  @androidx.databinding.Bindable
  protected com.eldanor.home.bean.SearchTopProduct mItem;

  protected ItemSearchTopBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView topIcImg, android.widget.TextView topName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topIcImg = topIcImg;
    this.topName = topName;
  }

  public abstract void setItem(@Nullable com.eldanor.home.bean.SearchTopProduct item);

  @Nullable
  public com.eldanor.home.bean.SearchTopProduct getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSearchTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchTopBinding>inflateInternal(inflater, R.layout.item_search_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchTopBinding>inflateInternal(inflater, R.layout.item_search_top, null, false, component);
  }

  public static ItemSearchTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchTopBinding)bind(component, view, R.layout.item_search_top);
  }
}
