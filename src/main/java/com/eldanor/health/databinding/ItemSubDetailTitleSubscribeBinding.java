package com.eldanor.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.health.R;

/**
 * Typed handle to the views of R.layout.item_sub_detail_title_subscribe.
 */
public abstract class ItemSubDetailTitleSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView addressTv;

  @NonNull
  public final android.widget.ImageView callPhoneImg;

  @NonNull
  public final android.widget.ImageView navigationImg;

  @NonNull
  public final android.widget.TextView productTvDesc;

  @NonNull
  public final android.widget.TextView productTvName;

  @NonNull
  public final android.widget.TextView subTimeTv;

  @NonNull
  public final android.widget.LinearLayout subscribeTimeLayout;

  protected ItemSubDetailTitleSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView addressTv, android.widget.ImageView callPhoneImg, android.widget.ImageView navigationImg, android.widget.TextView productTvDesc, android.widget.TextView productTvName, android.widget.TextView subTimeTv, android.widget.LinearLayout subscribeTimeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.callPhoneImg = callPhoneImg;
    this.navigationImg = navigationImg;
    this.productTvDesc = productTvDesc;
    this.productTvName = productTvName;
    this.subTimeTv = subTimeTv;
    this.subscribeTimeLayout = subscribeTimeLayout;
  }

  @NonNull
  public static ItemSubDetailTitleSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubDetailTitleSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubDetailTitleSubscribeBinding>inflateInternal(inflater, R.layout.item_sub_detail_title_subscribe, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubDetailTitleSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubDetailTitleSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSubDetailTitleSubscribeBinding>inflateInternal(inflater, R.layout.item_sub_detail_title_subscribe, null, false, component);
  }

  public static ItemSubDetailTitleSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubDetailTitleSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSubDetailTitleSubscribeBinding)bind(component, view, R.layout.item_sub_detail_title_subscribe);
  }
}
