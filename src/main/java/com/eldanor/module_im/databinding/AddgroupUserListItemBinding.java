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
 * Typed handle to the views of R.layout.addgroup_user_list_item.
 */
public abstract class AddgroupUserListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final View priceParityLine;

  protected AddgroupUserListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, LinearLayout contentLayout, ImageView checkImg, ImageView icon, TextView nickName, View priceParityLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.contentLayout = contentLayout;
    this.checkImg = checkImg;
    this.icon = icon;
    this.nickName = nickName;
    this.priceParityLine = priceParityLine;
  }

  @NonNull
  public static AddgroupUserListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddgroupUserListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddgroupUserListItemBinding>inflateInternal(inflater, R.layout.addgroup_user_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AddgroupUserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddgroupUserListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AddgroupUserListItemBinding>inflateInternal(inflater, R.layout.addgroup_user_list_item, null, false, component);
  }

  public static AddgroupUserListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddgroupUserListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddgroupUserListItemBinding)bind(component, view, R.layout.addgroup_user_list_item);
  }
}
