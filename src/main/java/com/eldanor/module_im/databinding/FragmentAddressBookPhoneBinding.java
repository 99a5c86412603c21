package com.eldanor.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.eldanor.module_im.R;
import com.eldanor.widget.views.YGEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed handle to the views of R.layout.fragment_address_book_phone.
 */
public abstract class FragmentAddressBookPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEt;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView phoneRv;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final YGEmptyView emptyView;

  @NonNull
  public final TextView permissionBt;

  protected FragmentAddressBookPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText searchEt, SmartRefreshLayout refreshLayout, RecyclerView phoneRv, LinearLayout emptyLayout, YGEmptyView emptyView, TextView permissionBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEt = searchEt;
    this.refreshLayout = refreshLayout;
    this.phoneRv = phoneRv;
    this.emptyLayout = emptyLayout;
    this.emptyView = emptyView;
    this.permissionBt = permissionBt;
  }

  @NonNull
  public static FragmentAddressBookPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBookPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressBookPhoneBinding>inflateInternal(inflater, R.layout.fragment_address_book_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressBookPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBookPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressBookPhoneBinding>inflateInternal(inflater, R.layout.fragment_address_book_phone, null, false, component);
  }

  public static FragmentAddressBookPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressBookPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddressBookPhoneBinding)bind(component, view, R.layout.fragment_address_book_phone);
  }
}
