package com.eldanor.flutter_native.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.flutter_native.R;

/**
 * Typed handle to the views of R.layout.include_order_detail_address.
 */
public abstract class IncludeOrderDetailAddressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final LinearLayout expressLayout;

  @NonNull
  public final LinearLayout hydrogenLayout;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout storeLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConsignee;

  @NonNull
  public final TextView tvConsignee2;

  @NonNull
  public final TextView tvExpressState;

  @NonNull
  public final TextView tvExpressTime;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreNo;

  protected IncludeOrderDetailAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout addressLayout, LinearLayout expressLayout, LinearLayout hydrogenLayout, View line, LinearLayout storeLayout, TextView tvAddress, TextView tvConsignee, TextView tvConsignee2, TextView tvExpressState, TextView tvExpressTime, TextView tvPhone, TextView tvStoreName, TextView tvStoreNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.expressLayout = expressLayout;
    this.hydrogenLayout = hydrogenLayout;
    this.line = line;
    this.storeLayout = storeLayout;
    this.tvAddress = tvAddress;
    this.tvConsignee = tvConsignee;
    this.tvConsignee2 = tvConsignee2;
    this.tvExpressState = tvExpressState;
    this.tvExpressTime = tvExpressTime;
    this.tvPhone = tvPhone;
    this.tvStoreName = tvStoreName;
    this.tvStoreNo = tvStoreNo;
  }

  @NonNull
  public static IncludeOrderDetailAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrderDetailAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeOrderDetailAddressBinding>inflateInternal(inflater, R.layout.include_order_detail_address, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeOrderDetailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeOrderDetailAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeOrderDetailAddressBinding>inflateInternal(inflater, R.layout.include_order_detail_address, null, false, component);
  }

  public static IncludeOrderDetailAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeOrderDetailAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeOrderDetailAddressBinding)bind(component, view, R.layout.include_order_detail_address);
  }
}
