package com.eldanor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.community.R;

/**
 * Typed handle to the views of R.layout.community_detail_1.
 */
public abstract class CommunityDetail1Binding extends ViewDataBinding {
  protected CommunityDetail1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommunityDetail1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityDetail1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommunityDetail1Binding>inflateInternal(inflater, R.layout.community_detail_1, root, attachToRoot, component);
  }

  @NonNull
  public static CommunityDetail1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommunityDetail1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommunityDetail1Binding>inflateInternal(inflater, R.layout.community_detail_1, null, false, component);
  }

  public static CommunityDetail1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityDetail1Binding bind(@NonNull View view, @Nullable Object component) {
    return (CommunityDetail1Binding)bind(component, view, R.layout.community_detail_1);
  }
}
