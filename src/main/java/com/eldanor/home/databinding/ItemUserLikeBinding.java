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
 * Typed handle to the views of R.layout.item_user_like.
 */
public abstract class ItemUserLikeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView currentPriceTv;

  @NonNull
  public final android.widget.ImageView goodsImg;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.TextView originalPriceTv;

  @NonNull
  public final android.widget.TextView productDescTv;

  @NonNull
  public final android.widget.TextView productNameTv;

  @NonNull
  public final android.widget.LinearLayout root;

  @NonNull
  public final android.widget.TextView saleCount;

  protected ItemUserLikeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView currentPriceTv, android.widget.ImageView goodsImg, android.view.View line, android.widget.TextView originalPriceTv, android.widget.TextView productDescTv, android.widget.TextView productNameTv, android.widget.LinearLayout root, android.widget.TextView saleCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentPriceTv = currentPriceTv;
    this.goodsImg = goodsImg;
    this.line = line;
    this.originalPriceTv = originalPriceTv;
    this.productDescTv = productDescTv;
    this.productNameTv = productNameTv;
    this.root = root;
    this.saleCount = saleCount;
  }

  @NonNull
  public static ItemUserLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserLikeBinding>inflateInternal(inflater, R.layout.item_user_like, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemUserLikeBinding>inflateInternal(inflater, R.layout.item_user_like, null, false, component);
  }

  public static ItemUserLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserLikeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserLikeBinding)bind(component, view, R.layout.item_user_like);
  }
}
