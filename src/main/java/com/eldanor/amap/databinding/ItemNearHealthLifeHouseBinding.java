package com.eldanor.amap.databinding;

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
import com.eldanor.amap.R;

public abstract class ItemNearHealthLifeHouseBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView checkedImg;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final ImageView storeLogoImg;

  @NonNull
  public final TextView storeNameTv;

  @NonNull
  public final TextView storeTv;

  @NonNull
  public final TextView storeTvBusy;

  protected ItemNearHealthLifeHouseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressTv, ImageView checkedImg, LinearLayout itemLayout, TextView phoneTv, ImageView storeLogoImg, TextView storeNameTv, TextView storeTv, TextView storeTvBusy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.checkedImg = checkedImg;
    this.itemLayout = itemLayout;
    this.phoneTv = phoneTv;
    this.storeLogoImg = storeLogoImg;
    this.storeNameTv = storeNameTv;
    this.storeTv = storeTv;
    this.storeTvBusy = storeTvBusy;
  }

  @NonNull
  public static ItemNearHealthLifeHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearHealthLifeHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNearHealthLifeHouseBinding>inflateInternal(inflater, R.layout.item_near_health_life_house, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNearHealthLifeHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearHealthLifeHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNearHealthLifeHouseBinding>inflateInternal(inflater, R.layout.item_near_health_life_house, null, false, component);
  }

  public static ItemNearHealthLifeHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearHealthLifeHouseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNearHealthLifeHouseBinding)bind(component, view, R.layout.item_near_health_life_house);
  }
}
