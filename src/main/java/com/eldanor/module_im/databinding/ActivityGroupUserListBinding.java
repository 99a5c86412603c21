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
import androidx.recyclerview.widget.RecyclerView;
import com.eldanor.module_im.R;

/**
 * Typed handle to the views of R.layout.activity_group_user_list.
 */
public abstract class ActivityGroupUserListBinding extends ViewDataBinding {
  @NonNull
  public final EditText findEt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text;

  @NonNull
  public final View sidebar;

  protected ActivityGroupUserListBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText findEt, RecyclerView recyclerView, TextView text, View sidebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findEt = findEt;
    this.recyclerView = recyclerView;
    this.text = text;
    this.sidebar = sidebar;
  }

  @NonNull
  public static ActivityGroupUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupUserListBinding>inflateInternal(inflater, R.layout.activity_group_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupUserListBinding>inflateInternal(inflater, R.layout.activity_group_user_list, null, false, component);
  }

  public static ActivityGroupUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupUserListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupUserListBinding)bind(component, view, R.layout.activity_group_user_list);
  }
}
