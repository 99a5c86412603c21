package com.eldanor.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.widgets.R;

public abstract class DialogSubCategoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView cancelImg;

  @NonNull
  public final android.widget.TextView subNameTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView subRv;

  protected DialogSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView cancelImg,
      android.widget.TextView subNameTv,
      androidx.recyclerview.widget.RecyclerView subRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelImg = cancelImg;
    this.subNameTv = subNameTv;
    this.subRv = subRv;
  }

  @NonNull
  public static DialogSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSubCategoryBinding>inflateInternal(inflater, R.layout.dialog_sub_category, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSubCategoryBinding>inflateInternal(inflater, R.layout.dialog_sub_category, null, false, component);
  }

  public static DialogSubCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSubCategoryBinding)bind(component, view, R.layout.dialog_sub_category);
  }
}
