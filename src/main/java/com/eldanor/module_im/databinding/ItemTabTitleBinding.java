package com.eldanor.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.module_im.R;

/**
 * Typed handle to the views of R.layout.item_tab_title.
 */
public abstract class ItemTabTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryTitleTv;

  @NonNull
  public final View indicatorView;

  protected ItemTabTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView categoryTitleTv, View indicatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTitleTv = categoryTitleTv;
    this.indicatorView = indicatorView;
  }

  @NonNull
  public static ItemTabTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTabTitleBinding>inflateInternal(inflater, R.layout.item_tab_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTabTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTabTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTabTitleBinding>inflateInternal(inflater, R.layout.item_tab_title, null, false, component);
  }

  public static ItemTabTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTabTitleBinding)bind(component, view, R.layout.item_tab_title);
  }
}
