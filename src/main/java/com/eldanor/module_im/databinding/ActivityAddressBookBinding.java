package com.eldanor.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.eldanor.module_im.R;

/**
 * Typed handle to the views of R.layout.activity_address_book.
 */
public abstract class ActivityAddressBookBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 addressBookVp;

  @NonNull
  public final TextView leftLabelTv;

  @NonNull
  public final ImageView leftTitleImg;

  @NonNull
  public final TextView rightLabelTv;

  protected ActivityAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 addressBookVp, TextView leftLabelTv, ImageView leftTitleImg, TextView rightLabelTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBookVp = addressBookVp;
    this.leftLabelTv = leftLabelTv;
    this.leftTitleImg = leftTitleImg;
    this.rightLabelTv = rightLabelTv;
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressBookBinding>inflateInternal(inflater, R.layout.activity_address_book, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddressBookBinding>inflateInternal(inflater, R.layout.activity_address_book, null, false, component);
  }

  public static ActivityAddressBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddressBookBinding)bind(component, view, R.layout.activity_address_book);
  }
}
