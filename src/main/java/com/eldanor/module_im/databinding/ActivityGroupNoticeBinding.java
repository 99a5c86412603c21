package com.eldanor.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.module_im.R;

/**
 * Typed handle to the views of R.layout.activity_group_notice.
 */
public abstract class ActivityGroupNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtRightTitle;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final ImageView userIconImg;

  @NonNull
  public final TextView createNameTv;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final EditText noticeEt;

  @NonNull
  public final TextView tipsTv;

  protected ActivityGroupNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtRightTitle, LinearLayout userInfoLayout, ImageView userIconImg, TextView createNameTv, TextView createTimeTv, EditText noticeEt, TextView tipsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtRightTitle = txtRightTitle;
    this.userInfoLayout = userInfoLayout;
    this.userIconImg = userIconImg;
    this.createNameTv = createNameTv;
    this.createTimeTv = createTimeTv;
    this.noticeEt = noticeEt;
    this.tipsTv = tipsTv;
  }

  @NonNull
  public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupNoticeBinding>inflateInternal(inflater, R.layout.activity_group_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupNoticeBinding>inflateInternal(inflater, R.layout.activity_group_notice, null, false, component);
  }

  public static ActivityGroupNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupNoticeBinding)bind(component, view, R.layout.activity_group_notice);
  }
}
