package com.eldanor.flutter_native.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.flutter_native.R;

/**
 * Typed handle to the views of R.layout.activity_mine_add_bank_card.
 */
public abstract class ActivityMineAddBankCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView btOk;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final EditText etBankCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBankCodeT;

  @NonNull
  public final TextView tvBankType;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvName;

  protected ActivityMineAddBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btOk, CheckBox cbCheck, EditText etBankCode, EditText etPhone, ImageView ivCamera, TextView tvAgree, TextView tvAgreement, TextView tvBankCodeT, TextView tvBankType, TextView tvCity, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.cbCheck = cbCheck;
    this.etBankCode = etBankCode;
    this.etPhone = etPhone;
    this.ivCamera = ivCamera;
    this.tvAgree = tvAgree;
    this.tvAgreement = tvAgreement;
    this.tvBankCodeT = tvBankCodeT;
    this.tvBankType = tvBankType;
    this.tvCity = tvCity;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityMineAddBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineAddBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineAddBankCardBinding>inflateInternal(inflater, R.layout.activity_mine_add_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineAddBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineAddBankCardBinding>inflateInternal(inflater, R.layout.activity_mine_add_bank_card, null, false, component);
  }

  public static ActivityMineAddBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineAddBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMineAddBankCardBinding)bind(component, view, R.layout.activity_mine_add_bank_card);
  }
}
