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
import com.eldanor.module_im.R;

/**
 * Typed handle to the views of R.layout.item_phone_friend.
 */
public abstract class ItemPhoneFriendBinding extends ViewDataBinding {
  @NonNull
  public final TextView displayNameTv;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView yeahGoName;

  protected ItemPhoneFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView displayNameTv, ImageView headImg, TextView statusTv, TextView yeahGoName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.displayNameTv = displayNameTv;
    this.headImg = headImg;
    this.statusTv = statusTv;
    this.yeahGoName = yeahGoName;
  }

  @NonNull
  public static ItemPhoneFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhoneFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhoneFriendBinding>inflateInternal(inflater, R.layout.item_phone_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhoneFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhoneFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPhoneFriendBinding>inflateInternal(inflater, R.layout.item_phone_friend, null, false, component);
  }

  public static ItemPhoneFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhoneFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPhoneFriendBinding)bind(component, view, R.layout.item_phone_friend);
  }
}
