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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed handle to the views of R.layout.fragment_address_book_yeah_go.
 */
public abstract class FragmentAddressBookYeahGoBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEt;

  @NonNull
  public final SmartRefreshLayout ygRefreshLayout;

  @NonNull
  public final RecyclerView ygRv;

  protected FragmentAddressBookYeahGoBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText searchEt, SmartRefreshLayout ygRefreshLayout, RecyclerView ygRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEt = searchEt;
    this.ygRefreshLayout = ygRefreshLayout;
    this.ygRv = ygRv;
  }

  @NonNull
  public static FragmentAddressBookYeahGoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBookYeahGoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressBookYeahGoBinding>inflateInternal(inflater, R.layout.fragment_address_book_yeah_go, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressBookYeahGoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBookYeahGoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressBookYeahGoBinding>inflateInternal(inflater, R.layout.fragment_address_book_yeah_go, null, false, component);
  }

  public static FragmentAddressBookYeahGoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressBookYeahGoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddressBookYeahGoBinding)bind(component, view, R.layout.fragment_address_book_yeah_go);
  }
}
