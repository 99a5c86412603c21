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
 * Typed handle to the views of R.layout.chat_group_info_user_list.
 */
public abstract class ChatGroupInfoUserListBinding extends ViewDataBinding {
  @NonNull
  public final TextView nickName;

  @NonNull
  public final ImageView portraitUri;

  protected ChatGroupInfoUserListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nickName, ImageView portraitUri) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nickName = nickName;
    this.portraitUri = portraitUri;
  }

  @NonNull
  public static ChatGroupInfoUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGroupInfoUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatGroupInfoUserListBinding>inflateInternal(inflater, R.layout.chat_group_info_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static ChatGroupInfoUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGroupInfoUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChatGroupInfoUserListBinding>inflateInternal(inflater, R.layout.chat_group_info_user_list, null, false, component);
  }

  public static ChatGroupInfoUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatGroupInfoUserListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatGroupInfoUserListBinding)bind(component, view, R.layout.chat_group_info_user_list);
  }
}
