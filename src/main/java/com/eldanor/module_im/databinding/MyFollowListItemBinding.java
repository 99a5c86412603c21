package com.eldanor.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.module_im.R;

/**
 * Typed handle to the views of R.layout.my_follow_list_item.
 */
public abstract class MyFollowListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final View priceParityLine;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tipsTv;

  protected MyFollowListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView checkImg, LinearLayout contentLayout, ImageView icon, TextView nickName, View priceParityLine, TextView title, TextView tipsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkImg = checkImg;
    this.contentLayout = contentLayout;
    this.icon = icon;
    this.nickName = nickName;
    this.priceParityLine = priceParityLine;
    this.title = title;
    this.tipsTv = tipsTv;
  }

  @NonNull
  public static MyFollowListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyFollowListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyFollowListItemBinding>inflateInternal(inflater, R.layout.my_follow_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyFollowListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyFollowListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MyFollowListItemBinding>inflateInternal(inflater, R.layout.my_follow_list_item, null, false, component);
  }

  public static MyFollowListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyFollowListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyFollowListItemBinding)bind(component, view, R.layout.my_follow_list_item);
  }
}
