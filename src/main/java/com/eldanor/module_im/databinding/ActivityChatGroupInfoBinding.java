package com.eldanor.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.eldanor.module_im.R;

/**
 * Typed handle to the views of R.layout.activity_chat_group_info.
 */
public abstract class ActivityChatGroupInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFindMsg;

  @NonNull
  public final RelativeLayout clGroupName;

  @NonNull
  public final ConstraintLayout clGroupNotice;

  @NonNull
  public final ConstraintLayout clGroupQr;

  @NonNull
  public final ConstraintLayout clInvite;

  @NonNull
  public final ConstraintLayout clMyNick;

  @NonNull
  public final ConstraintLayout clNoAdd;

  @NonNull
  public final ConstraintLayout clOwner;

  @NonNull
  public final ConstraintLayout clSetManager;

  @NonNull
  public final ConstraintLayout clSetNoAdd;

  @NonNull
  public final ConstraintLayout clSetSilent;

  @NonNull
  public final ConstraintLayout clSilent;

  @NonNull
  public final ConstraintLayout clVoice;

  @NonNull
  public final TextView exitGroup;

  @NonNull
  public final TextView groupNameTv;

  @NonNull
  public final TextView moreUser;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView report;

  @NonNull
  public final Switch swAddFriend;

  @NonNull
  public final Switch swDefault;

  @NonNull
  public final Switch swInvite;

  @NonNull
  public final Switch swSilent;

  @NonNull
  public final Switch swVoice;

  @NonNull
  public final TextView tvClearMsg;

  @NonNull
  public final TextView tvMyNick;

  protected ActivityChatGroupInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clFindMsg, RelativeLayout clGroupName, ConstraintLayout clGroupNotice, ConstraintLayout clGroupQr, ConstraintLayout clInvite, ConstraintLayout clMyNick, ConstraintLayout clNoAdd, ConstraintLayout clOwner, ConstraintLayout clSetManager, ConstraintLayout clSetNoAdd, ConstraintLayout clSetSilent, ConstraintLayout clSilent, ConstraintLayout clVoice, TextView exitGroup, TextView groupNameTv, TextView moreUser, RecyclerView recyclerView, TextView report, Switch swAddFriend, Switch swDefault, Switch swInvite, Switch swSilent, Switch swVoice, TextView tvClearMsg, TextView tvMyNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFindMsg = clFindMsg;
    this.clGroupName = clGroupName;
    this.clGroupNotice = clGroupNotice;
    this.clGroupQr = clGroupQr;
    this.clInvite = clInvite;
    this.clMyNick = clMyNick;
    this.clNoAdd = clNoAdd;
    this.clOwner = clOwner;
    this.clSetManager = clSetManager;
    this.clSetNoAdd = clSetNoAdd;
    this.clSetSilent = clSetSilent;
    this.clSilent = clSilent;
    this.clVoice = clVoice;
    this.exitGroup = exitGroup;
    this.groupNameTv = groupNameTv;
    this.moreUser = moreUser;
    this.recyclerView = recyclerView;
    this.report = report;
    this.swAddFriend = swAddFriend;
    this.swDefault = swDefault;
    this.swInvite = swInvite;
    this.swSilent = swSilent;
    this.swVoice = swVoice;
    this.tvClearMsg = tvClearMsg;
    this.tvMyNick = tvMyNick;
  }

  @NonNull
  public static ActivityChatGroupInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatGroupInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatGroupInfoBinding>inflateInternal(inflater, R.layout.activity_chat_group_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatGroupInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatGroupInfoBinding>inflateInternal(inflater, R.layout.activity_chat_group_info, null, false, component);
  }

  public static ActivityChatGroupInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatGroupInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatGroupInfoBinding)bind(component, view, R.layout.activity_chat_group_info);
  }
}
