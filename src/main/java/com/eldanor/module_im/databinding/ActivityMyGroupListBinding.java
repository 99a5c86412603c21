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
import com.eldanor.widget.views.YGEmptyView;

/**
 * Typed handle to the views of R.layout.activity_my_group_list.
 */
public abstract class ActivityMyGroupListBinding extends ViewDataBinding {
  @NonNull
  public final EditText findEt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text;

  @NonNull
  public final View sidebar;

  @NonNull
  public final YGEmptyView emptyView;

  protected ActivityMyGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText findEt, RecyclerView recyclerView, TextView text, View sidebar, YGEmptyView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findEt = findEt;
    this.recyclerView = recyclerView;
    this.text = text;
    this.sidebar = sidebar;
    this.emptyView = emptyView;
  }

  @NonNull
  public static ActivityMyGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyGroupListBinding>inflateInternal(inflater, R.layout.activity_my_group_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyGroupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyGroupListBinding>inflateInternal(inflater, R.layout.activity_my_group_list, null, false, component);
  }

  public static ActivityMyGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyGroupListBinding)bind(component, view, R.layout.activity_my_group_list);
  }
}
