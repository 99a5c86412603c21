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
import com.eldanor.widget.views.YGEmptyView;

/**
 * Typed handle to the views of R.layout.activity_add_group_user.
 */
public abstract class ActivityAddGroupUserBinding extends ViewDataBinding {
  @NonNull
  public final EditText findEt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YGEmptyView emptyView;

  protected ActivityAddGroupUserBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText findEt, RecyclerView recyclerView, YGEmptyView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findEt = findEt;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  @NonNull
  public static ActivityAddGroupUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddGroupUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddGroupUserBinding>inflateInternal(inflater, R.layout.activity_add_group_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddGroupUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddGroupUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddGroupUserBinding>inflateInternal(inflater, R.layout.activity_add_group_user, null, false, component);
  }

  public static ActivityAddGroupUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddGroupUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddGroupUserBinding)bind(component, view, R.layout.activity_add_group_user);
  }
}
