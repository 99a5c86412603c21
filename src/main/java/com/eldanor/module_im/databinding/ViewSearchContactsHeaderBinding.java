package com.eldanor.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.module_im.R;

/**
 * Typed handle to the views of R.layout.view_search_contacts_header.
 */
public abstract class ViewSearchContactsHeaderBinding extends ViewDataBinding {
  protected ViewSearchContactsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewSearchContactsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchContactsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSearchContactsHeaderBinding>inflateInternal(inflater, R.layout.view_search_contacts_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSearchContactsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchContactsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewSearchContactsHeaderBinding>inflateInternal(inflater, R.layout.view_search_contacts_header, null, false, component);
  }

  public static ViewSearchContactsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchContactsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSearchContactsHeaderBinding)bind(component, view, R.layout.view_search_contacts_header);
  }
}
