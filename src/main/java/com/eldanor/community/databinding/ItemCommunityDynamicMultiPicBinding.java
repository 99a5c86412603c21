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
 * Typed handle to the views of R.layout.item_community_dynamic_multi_pic.
 */
public abstract class ItemCommunityDynamicMultiPicBinding extends ViewDataBinding {
  protected ItemCommunityDynamicMultiPicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCommunityDynamicMultiPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityDynamicMultiPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityDynamicMultiPicBinding>inflateInternal(inflater, R.layout.item_community_dynamic_multi_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityDynamicMultiPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityDynamicMultiPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityDynamicMultiPicBinding>inflateInternal(inflater, R.layout.item_community_dynamic_multi_pic, null, false, component);
  }

  public static ItemCommunityDynamicMultiPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityDynamicMultiPicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommunityDynamicMultiPicBinding)bind(component, view, R.layout.item_community_dynamic_multi_pic);
  }
}
