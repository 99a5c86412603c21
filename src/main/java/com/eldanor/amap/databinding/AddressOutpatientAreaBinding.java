package com.eldanor.amap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.amap.R;

public abstract class AddressOutpatientAreaBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btSave;

  @NonNull
  public final EditText etFullAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etStoreName;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout fullAddressLayout;

  @NonNull
  public final ImageView ivAddressArrow;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final View nameLine;

  @NonNull
  public final View phoneLine;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout storeLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvFullAddressTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWelcomePhone;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout welcomeLayout;

  protected AddressOutpatientAreaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.Button btSave, EditText etFullAddress, EditText etName, EditText etPhone, EditText etStoreName, androidx.constraintlayout.widget.ConstraintLayout fullAddressLayout, ImageView ivAddressArrow, LinearLayout llAddress, LinearLayout llName, LinearLayout llPhone, View nameLine, View phoneLine, androidx.constraintlayout.widget.ConstraintLayout storeLayout, TextView tvAddress, TextView tvAddressTitle, TextView tvFullAddressTitle, TextView tvName, TextView tvTip, TextView tvWelcomePhone, androidx.constraintlayout.widget.ConstraintLayout welcomeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.etFullAddress = etFullAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etStoreName = etStoreName;
    this.fullAddressLayout = fullAddressLayout;
    this.ivAddressArrow = ivAddressArrow;
    this.llAddress = llAddress;
    this.llName = llName;
    this.llPhone = llPhone;
    this.nameLine = nameLine;
    this.phoneLine = phoneLine;
    this.storeLayout = storeLayout;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvFullAddressTitle = tvFullAddressTitle;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.tvWelcomePhone = tvWelcomePhone;
    this.welcomeLayout = welcomeLayout;
  }

  @NonNull
  public static AddressOutpatientAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressOutpatientAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddressOutpatientAreaBinding>inflateInternal(inflater, R.layout.address_outpatient_area, root, attachToRoot, component);
  }

  @NonNull
  public static AddressOutpatientAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressOutpatientAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddressOutpatientAreaBinding>inflateInternal(inflater, R.layout.address_outpatient_area, null, false, component);
  }

  public static AddressOutpatientAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressOutpatientAreaBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddressOutpatientAreaBinding)bind(component, view, R.layout.address_outpatient_area);
  }
}
