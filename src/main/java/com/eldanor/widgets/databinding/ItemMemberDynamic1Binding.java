package com.eldanor.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.widgets.R;

public abstract class ItemMemberDynamic1Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImg;

  @NonNull
  public final android.widget.LinearLayout llRoot;

  @NonNull
  public final android.widget.TextView tvContent;

  protected ItemMemberDynamic1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivImg,
      android.widget.LinearLayout llRoot,
      android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.llRoot = llRoot;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemMemberDynamic1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberDynamic1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMemberDynamic1Binding>inflateInternal(inflater, R.layout.item_member_dynamic_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberDynamic1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberDynamic1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMemberDynamic1Binding>inflateInternal(inflater, R.layout.item_member_dynamic_1, null, false, component);
  }

  public static ItemMemberDynamic1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberDynamic1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMemberDynamic1Binding)bind(component, view, R.layout.item_member_dynamic_1);
  }
}
