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
 * Typed handle to the views of R.layout.item_health_search_history.
 */
public abstract class ItemHealthSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvSearchContent;

  protected ItemHealthSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvSearchContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSearchContent = tvSearchContent;
  }

  @NonNull
  public static ItemHealthSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHealthSearchHistoryBinding>inflateInternal(inflater, R.layout.item_health_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHealthSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHealthSearchHistoryBinding>inflateInternal(inflater, R.layout.item_health_search_history, null, false, component);
  }

  public static ItemHealthSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHealthSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHealthSearchHistoryBinding)bind(component, view, R.layout.item_health_search_history);
  }
}
