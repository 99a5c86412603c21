package com.eldanor.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.widgets.R;

public abstract class ItemInviteFriendBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iconImg;

  @NonNull
  public final android.widget.TextView titleTv;

  protected ItemInviteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iconImg,
      android.widget.TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImg = iconImg;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInviteFriendBinding>inflateInternal(inflater, R.layout.item_invite_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInviteFriendBinding>inflateInternal(inflater, R.layout.item_invite_friend, null, false, component);
  }

  public static ItemInviteFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInviteFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInviteFriendBinding)bind(component, view, R.layout.item_invite_friend);
  }
}
