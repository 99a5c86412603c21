package com.eldanor.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.module_im.R;

/**
 * Typed handle to the views of R.layout.activity_apply_add_friend.
 */
public abstract class ActivityApplyAddFriendBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView tvOk;

  protected ActivityApplyAddFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, EditText etRemark, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etRemark = etRemark;
    this.tvOk = tvOk;
  }

  @NonNull
  public static ActivityApplyAddFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyAddFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyAddFriendBinding>inflateInternal(inflater, R.layout.activity_apply_add_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyAddFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyAddFriendBinding>inflateInternal(inflater, R.layout.activity_apply_add_friend, null, false, component);
  }

  public static ActivityApplyAddFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyAddFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApplyAddFriendBinding)bind(component, view, R.layout.activity_apply_add_friend);
  }
}
