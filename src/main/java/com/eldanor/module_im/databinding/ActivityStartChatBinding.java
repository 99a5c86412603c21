package com.eldanor.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.eldanor.module_im.R;
import com.eldanor.widget.views.YGEmptyView;

/**
 * Typed handle to the views of R.layout.activity_start_chat.
 */
public abstract class ActivityStartChatBinding extends ViewDataBinding {
  @NonNull
  public final EditText findEt;

  @NonNull
  public final TextView newGroup;

  @NonNull
  public final TextView selectGroup;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text;

  @NonNull
  public final View sidebar;

  @NonNull
  public final YGEmptyView emptyView;

  protected ActivityStartChatBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText findEt, TextView newGroup, TextView selectGroup, NestedScrollView scrollView, RecyclerView recyclerView, TextView text, View sidebar, YGEmptyView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findEt = findEt;
    this.newGroup = newGroup;
    this.selectGroup = selectGroup;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.text = text;
    this.sidebar = sidebar;
    this.emptyView = emptyView;
  }

  @NonNull
  public static ActivityStartChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStartChatBinding>inflateInternal(inflater, R.layout.activity_start_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStartChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStartChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityStartChatBinding>inflateInternal(inflater, R.layout.activity_start_chat, null, false, component);
  }

  public static ActivityStartChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStartChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStartChatBinding)bind(component, view, R.layout.activity_start_chat);
  }
}
