package com.eldanor.amap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.amap.R;
import com.eldanor.lib_util.model.MemberShopNearBy;

public abstract class ItemNearStoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView checkedImg;

  @NonNull
  public final TextView indexTitleTv;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView storeLogoImg;

  @NonNull
  public final TextView storeNameTv;

  @Bindable
  protected MemberShopNearBy mStore;

  protected ItemNearStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressTv, ImageView checkedImg, TextView indexTitleTv, LinearLayout itemLayout, ImageView storeLogoImg, TextView storeNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.checkedImg = checkedImg;
    this.indexTitleTv = indexTitleTv;
    this.itemLayout = itemLayout;
    this.storeLogoImg = storeLogoImg;
    this.storeNameTv = storeNameTv;
  }

  public abstract void setStore(@Nullable MemberShopNearBy store);

  @Nullable
  public MemberShopNearBy getStore() {
    return mStore;
  }

  @NonNull
  public static ItemNearStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNearStoreBinding>inflateInternal(inflater, R.layout.item_near_store, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNearStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNearStoreBinding>inflateInternal(inflater, R.layout.item_near_store, null, false, component);
  }

  public static ItemNearStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNearStoreBinding)bind(component, view, R.layout.item_near_store);
  }
}
