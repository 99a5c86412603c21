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

public abstract class ItemNearSearchStoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView checkedImg;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView storeLogoImg;

  @NonNull
  public final TextView storeNameTv;

  @Bindable
  protected MemberShopNearBy mItem;

  protected ItemNearSearchStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressTv, ImageView checkedImg, LinearLayout itemLayout, ImageView storeLogoImg, TextView storeNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.checkedImg = checkedImg;
    this.itemLayout = itemLayout;
    this.storeLogoImg = storeLogoImg;
    this.storeNameTv = storeNameTv;
  }

  public abstract void setItem(@Nullable MemberShopNearBy item);

  @Nullable
  public MemberShopNearBy getItem() {
    return mItem;
  }

  @NonNull
  public static ItemNearSearchStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearSearchStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNearSearchStoreBinding>inflateInternal(inflater, R.layout.item_near_search_store, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNearSearchStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearSearchStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNearSearchStoreBinding>inflateInternal(inflater, R.layout.item_near_search_store, null, false, component);
  }

  public static ItemNearSearchStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearSearchStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNearSearchStoreBinding)bind(component, view, R.layout.item_near_search_store);
  }
}
