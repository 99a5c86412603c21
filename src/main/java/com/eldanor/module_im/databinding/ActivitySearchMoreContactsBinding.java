package com.eldanor.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.eldanor.module_im.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed handle to the views of R.layout.activity_search_more_contacts.
 */
public abstract class ActivitySearchMoreContactsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEmpty;

  protected ActivitySearchMoreContactsBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, TextView headerTv, ImageView ivDelete, RecyclerView recyclerView, SmartRefreshLayout refresh, TextView tvCancel, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.headerTv = headerTv;
    this.ivDelete = ivDelete;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tvCancel = tvCancel;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ActivitySearchMoreContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchMoreContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchMoreContactsBinding>inflateInternal(inflater, R.layout.activity_search_more_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchMoreContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchMoreContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchMoreContactsBinding>inflateInternal(inflater, R.layout.activity_search_more_contacts, null, false, component);
  }

  public static ActivitySearchMoreContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchMoreContactsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchMoreContactsBinding)bind(component, view, R.layout.activity_search_more_contacts);
  }
}
