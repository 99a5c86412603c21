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
 * Typed handle to the views of R.layout.item_fresh_tab_title.
 */
public abstract class ItemFreshTabTitleBinding extends ViewDataBinding {
  protected ItemFreshTabTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFreshTabTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreshTabTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFreshTabTitleBinding>inflateInternal(inflater, R.layout.item_fresh_tab_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFreshTabTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreshTabTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFreshTabTitleBinding>inflateInternal(inflater, R.layout.item_fresh_tab_title, null, false, component);
  }

  public static ItemFreshTabTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFreshTabTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFreshTabTitleBinding)bind(component, view, R.layout.item_fresh_tab_title);
  }
}
