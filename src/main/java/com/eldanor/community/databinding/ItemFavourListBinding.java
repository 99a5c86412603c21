package com.eldanor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.community.R;

/**
 * Typed handle to the views of R.layout.item_favour_list.
 */
public abstract class ItemFavourListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTime;

  protected ItemFavourListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHead, ImageView ivImg, TextView tvDesc, TextView tvName, TextView tvTag, TextView tvTag1, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivImg = ivImg;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvTag1 = tvTag1;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemFavourListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavourListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFavourListBinding>inflateInternal(inflater, R.layout.item_favour_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavourListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavourListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFavourListBinding>inflateInternal(inflater, R.layout.item_favour_list, null, false, component);
  }

  public static ItemFavourListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavourListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFavourListBinding)bind(component, view, R.layout.item_favour_list);
  }
}
