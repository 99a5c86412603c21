package com.eldanor.amap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.amap.R;

public abstract class ItemNearHealthLifeHouseHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView indexTitleTv;

  protected ItemNearHealthLifeHouseHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView indexTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexTitleTv = indexTitleTv;
  }

  @NonNull
  public static ItemNearHealthLifeHouseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearHealthLifeHouseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNearHealthLifeHouseHeaderBinding>inflateInternal(inflater, R.layout.item_near_health_life_house_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNearHealthLifeHouseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearHealthLifeHouseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNearHealthLifeHouseHeaderBinding>inflateInternal(inflater, R.layout.item_near_health_life_house_header, null, false, component);
  }

  public static ItemNearHealthLifeHouseHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearHealthLifeHouseHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNearHealthLifeHouseHeaderBinding)bind(component, view, R.layout.item_near_health_life_house_header);
  }
}
