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
 * Typed handle to the views of R.layout.item_address_book.
 */
public abstract class ItemAddressBookBinding extends ViewDataBinding {
  @NonNull
  public final TextView displayNameTv;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final TextView groupMoreTv;

  @NonNull
  public final TextView groupTitleTv;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView roleTv;

  @NonNull
  public final TextView yeahGoName;

  protected ItemAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView displayNameTv, LinearLayout groupLayout, TextView groupMoreTv, TextView groupTitleTv, ImageView headImg, TextView roleTv, TextView yeahGoName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displayNameTv = displayNameTv;
    this.groupLayout = groupLayout;
    this.groupMoreTv = groupMoreTv;
    this.groupTitleTv = groupTitleTv;
    this.headImg = headImg;
    this.roleTv = roleTv;
    this.yeahGoName = yeahGoName;
  }

  @NonNull
  public static ItemAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressBookBinding>inflateInternal(inflater, R.layout.item_address_book, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressBookBinding>inflateInternal(inflater, R.layout.item_address_book, null, false, component);
  }

  public static ItemAddressBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddressBookBinding)bind(component, view, R.layout.item_address_book);
  }
}
