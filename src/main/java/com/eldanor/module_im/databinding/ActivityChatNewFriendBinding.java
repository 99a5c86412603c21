package com.eldanor.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.eldanor.module_im.R;

/**
 * Typed handle to the views of R.layout.activity_chat_new_friend.
 */
public abstract class ActivityChatNewFriendBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityChatNewFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityChatNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatNewFriendBinding>inflateInternal(inflater, R.layout.activity_chat_new_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatNewFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatNewFriendBinding>inflateInternal(inflater, R.layout.activity_chat_new_friend, null, false, component);
  }

  public static ActivityChatNewFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatNewFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatNewFriendBinding)bind(component, view, R.layout.activity_chat_new_friend);
  }
}
