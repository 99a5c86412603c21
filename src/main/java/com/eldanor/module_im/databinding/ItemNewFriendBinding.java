package com.eldanor.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.module_im.R;

/**
 * Typed handle to the views of R.layout.item_new_friend.
 */
public abstract class ItemNewFriendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLose;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  protected ItemNewFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg, TextView tvAgree, TextView tvDesc, TextView tvLose, TextView tvName, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvAgree = tvAgree;
    this.tvDesc = tvDesc;
    this.tvLose = tvLose;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewFriendBinding>inflateInternal(inflater, R.layout.item_new_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNewFriendBinding>inflateInternal(inflater, R.layout.item_new_friend, null, false, component);
  }

  public static ItemNewFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewFriendBinding)bind(component, view, R.layout.item_new_friend);
  }
}
