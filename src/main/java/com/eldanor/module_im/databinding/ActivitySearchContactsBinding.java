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
import androidx.recyclerview.widget.RecyclerView;
import com.eldanor.module_im.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed handle to the views of R.layout.activity_search_contacts.
 */
public abstract class ActivitySearchContactsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final LinearLayout contentScroll;

  @NonNull
  public final LinearLayout friendLayout;

  @NonNull
  public final RecyclerView friendRv;

  @NonNull
  public final LinearLayout moreFriendLayout;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final RecyclerView groupRv;

  @NonNull
  public final LinearLayout moreGroupLayout;

  @NonNull
  public final LinearLayout strangerLayout;

  @NonNull
  public final RecyclerView strangerRv;

  @NonNull
  public final LinearLayout moreStrangerLayout;

  protected ActivitySearchContactsBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, ImageView ivDelete, TextView tvCancel, TextView tvEmpty, SmartRefreshLayout refresh, LinearLayout contentScroll, LinearLayout friendLayout, RecyclerView friendRv, LinearLayout moreFriendLayout, LinearLayout groupLayout, RecyclerView groupRv, LinearLayout moreGroupLayout, LinearLayout strangerLayout, RecyclerView strangerRv, LinearLayout moreStrangerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.tvCancel = tvCancel;
    this.tvEmpty = tvEmpty;
    this.refresh = refresh;
    this.contentScroll = contentScroll;
    this.friendLayout = friendLayout;
    this.friendRv = friendRv;
    this.moreFriendLayout = moreFriendLayout;
    this.groupLayout = groupLayout;
    this.groupRv = groupRv;
    this.moreGroupLayout = moreGroupLayout;
    this.strangerLayout = strangerLayout;
    this.strangerRv = strangerRv;
    this.moreStrangerLayout = moreStrangerLayout;
  }

  @NonNull
  public static ActivitySearchContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchContactsBinding>inflateInternal(inflater, R.layout.activity_search_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchContactsBinding>inflateInternal(inflater, R.layout.activity_search_contacts, null, false, component);
  }

  public static ActivitySearchContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchContactsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchContactsBinding)bind(component, view, R.layout.activity_search_contacts);
  }
}
