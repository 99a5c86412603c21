package com.eldanor.amap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.amap.R;
import com.eldanor.widget.bean.AddressListBean;

public abstract class AddressEditActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSave;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etHouseName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final View houseLine;

  @NonNull
  public final LinearLayout llHouseLayout;

  @NonNull
  public final SwitchCompat swDefault;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLocation;

  @Bindable
  protected AddressListBean mAddress;

  protected AddressEditActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btSave, EditText etAddress, EditText etHouseName, EditText etName, EditText etPhone, View houseLine, LinearLayout llHouseLayout, SwitchCompat swDefault, TextView tvAddress, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.etAddress = etAddress;
    this.etHouseName = etHouseName;
    this.etName = etName;
    this.etPhone = etPhone;
    this.houseLine = houseLine;
    this.llHouseLayout = llHouseLayout;
    this.swDefault = swDefault;
    this.tvAddress = tvAddress;
    this.tvLocation = tvLocation;
  }

  public abstract void setAddress(@Nullable AddressListBean address);

  @Nullable
  public AddressListBean getAddress() {
    return mAddress;
  }

  @NonNull
  public static AddressEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddressEditActivityBinding>inflateInternal(inflater, R.layout.address_edit_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AddressEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddressEditActivityBinding>inflateInternal(inflater, R.layout.address_edit_activity, null, false, component);
  }

  public static AddressEditActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressEditActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddressEditActivityBinding)bind(component, view, R.layout.address_edit_activity);
  }
}
