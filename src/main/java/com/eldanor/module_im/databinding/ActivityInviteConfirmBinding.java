package com.eldanor.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.eldanor.module_im.R;

/**
 * Typed handle to the views of R.layout.activity_invite_confirm.
 */
public abstract class ActivityInviteConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button applyConfirmBt;

  @NonNull
  public final ImageView applyGroupHeadImg;

  @NonNull
  public final TextView applyGroupNameTv;

  @NonNull
  public final ImageView applyHeadImg;

  @NonNull
  public final LinearLayout applyJoinGroupLayout;

  @NonNull
  public final TextView applyNameTv;

  @NonNull
  public final TextView inviteCountTv;

  @NonNull
  public final ImageView inviteHeadImg;

  @NonNull
  public final LinearLayout inviteJoinGroupLayout;

  @NonNull
  public final RecyclerView inviteListRv;

  @NonNull
  public final TextView inviteNameTv;

  @NonNull
  public final TextView validationMsgTv;

  protected ActivityInviteConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, Button applyConfirmBt, ImageView applyGroupHeadImg, TextView applyGroupNameTv, ImageView applyHeadImg, LinearLayout applyJoinGroupLayout, TextView applyNameTv, TextView inviteCountTv, ImageView inviteHeadImg, LinearLayout inviteJoinGroupLayout, RecyclerView inviteListRv, TextView inviteNameTv, TextView validationMsgTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyConfirmBt = applyConfirmBt;
    this.applyGroupHeadImg = applyGroupHeadImg;
    this.applyGroupNameTv = applyGroupNameTv;
    this.applyHeadImg = applyHeadImg;
    this.applyJoinGroupLayout = applyJoinGroupLayout;
    this.applyNameTv = applyNameTv;
    this.inviteCountTv = inviteCountTv;
    this.inviteHeadImg = inviteHeadImg;
    this.inviteJoinGroupLayout = inviteJoinGroupLayout;
    this.inviteListRv = inviteListRv;
    this.inviteNameTv = inviteNameTv;
    this.validationMsgTv = validationMsgTv;
  }

  @NonNull
  public static ActivityInviteConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteConfirmBinding>inflateInternal(inflater, R.layout.activity_invite_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteConfirmBinding>inflateInternal(inflater, R.layout.activity_invite_confirm, null, false, component);
  }

  public static ActivityInviteConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInviteConfirmBinding)bind(component, view, R.layout.activity_invite_confirm);
  }
}
