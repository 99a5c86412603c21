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
 * Typed handle to the views of R.layout.item_user_like_im.
 */
public abstract class ItemUserLikeImBinding extends ViewDataBinding {
  @NonNull
  public final TextView flagTv;

  @NonNull
  public final TextView goodsDescTv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final ImageView goodsPicImg;

  @NonNull
  public final TextView goodsTvPrice;

  @NonNull
  public final TextView saleTv;

  @NonNull
  public final TextView tvOriginPrice;

  protected ItemUserLikeImBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView flagTv, TextView goodsDescTv, TextView goodsNameTv, ImageView goodsPicImg, TextView goodsTvPrice, TextView saleTv, TextView tvOriginPrice) {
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
  public static ItemUserLikeImBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserLikeImBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserLikeImBinding>inflateInternal(inflater, R.layout.item_user_like_im, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserLikeImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserLikeImBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemUserLikeImBinding>inflateInternal(inflater, R.layout.item_user_like_im, null, false, component);
  }

  public static ItemUserLikeImBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserLikeImBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserLikeImBinding)bind(component, view, R.layout.item_user_like_im);
  }
}
