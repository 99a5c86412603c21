package com.eldanor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.home.R;

/**
 * Typed handle to the views of R.layout.header_search_empty.
 */
public abstract class HeaderSearchEmptyBinding extends ViewDataBinding {
  @NonNull
  public final com.eldanor.widget.views.YGEmptyView searchEmptyLayout;

  protected HeaderSearchEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, com.eldanor.widget.views.YGEmptyView searchEmptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEmptyLayout = searchEmptyLayout;
  }

  @NonNull
  public static HeaderSearchEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderSearchEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderSearchEmptyBinding>inflateInternal(inflater, R.layout.header_search_empty, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderSearchEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HeaderSearchEmptyBinding>inflateInternal(inflater, R.layout.header_search_empty, null, false, component);
  }

  public static HeaderSearchEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderSearchEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderSearchEmptyBinding)bind(component, view, R.layout.header_search_empty);
  }
}
