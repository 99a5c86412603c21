package com.eldanor.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.module_im.R;

/**
 * Typed handle to the views of R.layout.activity_chat_user_info.
 */
public abstract class ActivityChatUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFindMsg;

  @NonNull
  public final LinearLayout clFrom;

  @NonNull
  public final RelativeLayout clMsgNot;

  @NonNull
  public final ConstraintLayout clReport;

  @NonNull
  public final ConstraintLayout clSetAlias;

  @NonNull
  public final LinearLayout clearMsgRoot;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final Switch swDefault;

  @NonNull
  public final TextView tvClearMsg;

  @NonNull
  public final TextView tvDeleteFriend;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvVerify;

  protected ActivityChatUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clFindMsg, LinearLayout clFrom, RelativeLayout clMsgNot, ConstraintLayout clReport, ConstraintLayout clSetAlias, LinearLayout clearMsgRoot, TextView groupName, ImageView icon, TextView name, TextView nickName, Switch swDefault, TextView tvClearMsg, TextView tvDeleteFriend, TextView tvFrom, TextView tvOk, TextView tvProvince, TextView tvVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFindMsg = clFindMsg;
    this.clFrom = clFrom;
    this.clMsgNot = clMsgNot;
    this.clReport = clReport;
    this.clSetAlias = clSetAlias;
    this.clearMsgRoot = clearMsgRoot;
    this.groupName = groupName;
    this.icon = icon;
    this.name = name;
    this.nickName = nickName;
    this.swDefault = swDefault;
    this.tvClearMsg = tvClearMsg;
    this.tvDeleteFriend = tvDeleteFriend;
    this.tvFrom = tvFrom;
    this.tvOk = tvOk;
    this.tvProvince = tvProvince;
    this.tvVerify = tvVerify;
  }

  @NonNull
  public static ActivityChatUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatUserInfoBinding>inflateInternal(inflater, R.layout.activity_chat_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatUserInfoBinding>inflateInternal(inflater, R.layout.activity_chat_user_info, null, false, component);
  }

  public static ActivityChatUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatUserInfoBinding)bind(component, view, R.layout.activity_chat_user_info);
  }
}
