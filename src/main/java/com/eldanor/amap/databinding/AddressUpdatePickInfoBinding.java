package com.eldanor.amap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.amap.R;

public abstract class AddressUpdatePickInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSave;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llFullAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  protected AddressUpdatePickInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btSave, EditText etAddress, EditText etName, EditText etPhone, LinearLayout llAddress, LinearLayout llFullAddress, TextView tvAddress, TextView tvLocation, TextView tvName, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llAddress = llAddress;
    this.llFullAddress = llFullAddress;
    this.tvAddress = tvAddress;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  @NonNull
  public static AddressUpdatePickInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressUpdatePickInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddressUpdatePickInfoBinding>inflateInternal(inflater, R.layout.address_update_pick_info, root, attachToRoot, component);
  }

  @NonNull
  public static AddressUpdatePickInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressUpdatePickInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddressUpdatePickInfoBinding>inflateInternal(inflater, R.layout.address_update_pick_info, null, false, component);
  }

  public static AddressUpdatePickInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressUpdatePickInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddressUpdatePickInfoBinding)bind(component, view, R.layout.address_update_pick_info);
  }
}
