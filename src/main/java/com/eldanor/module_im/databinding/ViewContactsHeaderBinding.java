package com.eldanor.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.module_im.R;

/**
 * Typed handle to the views of R.layout.view_contacts_header.
 */
public abstract class ViewContactsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final TextView firstTitleTv;

  @NonNull
  public final TextView firstUnreadTv;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView secondTitleTv;

  @NonNull
  public final TextView secondUnreadTv;

  @NonNull
  public final View divider2View;

  protected ViewContactsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout firstLayout, TextView firstTitleTv, TextView firstUnreadTv, View dividerView, LinearLayout secondLayout, TextView secondTitleTv, TextView secondUnreadTv, View divider2View) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.firstTitleTv = firstTitleTv;
    this.firstUnreadTv = firstUnreadTv;
    this.dividerView = dividerView;
    this.secondLayout = secondLayout;
    this.secondTitleTv = secondTitleTv;
    this.secondUnreadTv = secondUnreadTv;
    this.divider2View = divider2View;
  }

  @NonNull
  public static ViewContactsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewContactsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewContactsHeaderBinding>inflateInternal(inflater, R.layout.view_contacts_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewContactsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewContactsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewContactsHeaderBinding>inflateInternal(inflater, R.layout.view_contacts_header, null, false, component);
  }

  public static ViewContactsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewContactsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewContactsHeaderBinding)bind(component, view, R.layout.view_contacts_header);
  }
}
