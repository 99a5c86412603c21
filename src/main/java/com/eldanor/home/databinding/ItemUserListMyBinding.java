package com.eldanor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.home.R;

/**
 * Typed handle to the views of R.layout.item_user_list_my.
 */
public abstract class ItemUserListMyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView flagTv;

  @NonNull
  public final android.widget.TextView goodsDescTv;

  @NonNull
  public final android.widget.TextView goodsNameTv;

  @NonNull
  public final android.widget.ImageView goodsPicImg;

  @NonNull
  public final android.widget.TextView goodsTvPrice;

  @NonNull
  public final android.widget.TextView saleTv;

  @NonNull
  public final android.widget.TextView tvOriginPrice;

  protected ItemUserListMyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView flagTv, android.widget.TextView goodsDescTv, android.widget.TextView goodsNameTv, android.widget.ImageView goodsPicImg, android.widget.TextView goodsTvPrice, android.widget.TextView saleTv, android.widget.TextView tvOriginPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flagTv = flagTv;
    this.goodsDescTv = goodsDescTv;
    this.goodsNameTv = goodsNameTv;
    this.goodsPicImg = goodsPicImg;
    this.goodsTvPrice = goodsTvPrice;
    this.saleTv = saleTv;
    this.tvOriginPrice = tvOriginPrice;
  }

  @NonNull
  public static ItemUserListMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserListMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserListMyBinding>inflateInternal(inflater, R.layout.item_user_list_my, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserListMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserListMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemUserListMyBinding>inflateInternal(inflater, R.layout.item_user_list_my, null, false, component);
  }

  public static ItemUserListMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserListMyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserListMyBinding)bind(component, view, R.layout.item_user_list_my);
  }
}
