/*
 * Holds typed references to the views of the activity_mine_withdraw_apply_other_detail layout.
 * Static inflate builds a new tree from that layout, and static bind attaches to an existing one.
 * The overloads without a component fill in DataBindingUtil's default component and delegate to
 * the deprecated ones, which call ViewDataBinding with the layout id. The fields are assigned
 * once, in the constructor, from views a subclass has already located.
 */
package com.eldanor.flutter_native.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.flutter_native.R;

public abstract class ActivityMineWithdrawApplyOtherDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btOk;

  /**
   * etBankCode, etContent, etIdCard, etName and etPhone are TextView here, not EditText as in
   * ActivityMineWithdrawApplyOtherBinding. Their getText returns a CharSequence rather than an
   * Editable.
   */
  @NonNull
  public final TextView etBankCode;

  @NonNull
  public final TextView etContent;

  @NonNull
  public final TextView etIdCard;

  @NonNull
  public final TextView etName;

  @NonNull
  public final TextView etPhone;

  /**
   * The four image fields have no delete or tip views beside them, unlike the apply binding.
   */
  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivImg3;

  @NonNull
  public final ImageView ivImg4;

  @NonNull
  public final TextView tvBankCodeT;

  @NonNull
  public final TextView tvBankType;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvM2;

  /**
   * tvReject, tvState, tvSubmit and tvTime have no field of the same name in
   * ActivityMineWithdrawApplyOtherBinding.
   */
  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  /**
   * The views are passed by position. Fourteen of the eighteen are TextView, so a swap among them
   * compiles and binds the wrong view.
   */
  protected ActivityMineWithdrawApplyOtherDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btOk, TextView etBankCode, TextView etContent,
      TextView etIdCard, TextView etName, TextView etPhone, ImageView ivImg1, ImageView ivImg2,
      ImageView ivImg3, ImageView ivImg4, TextView tvBankCodeT, TextView tvBankType, TextView tvCity,
      TextView tvM2, TextView tvReject, TextView tvState, TextView tvSubmit, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.etBankCode = etBankCode;
    this.etContent = etContent;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.ivImg4 = ivImg4;
    this.tvBankCodeT = tvBankCodeT;
    this.tvBankType = tvBankType;
    this.tvCity = tvCity;
    this.tvM2 = tvM2;
    this.tvReject = tvReject;
    this.tvState = tvState;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityMineWithdrawApplyOtherDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the two-argument overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineWithdrawApplyOtherDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root.
    return ViewDataBinding.<ActivityMineWithdrawApplyOtherDetailBinding>inflateInternal(inflater, R.layout.activity_mine_withdraw_apply_other_detail, null, false, component);
  }

  @NonNull
  public static ActivityMineWithdrawApplyOtherDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the result is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineWithdrawApplyOtherDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineWithdrawApplyOtherDetailBinding>inflateInternal(inflater, R.layout.activity_mine_withdraw_apply_other_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineWithdrawApplyOtherDetailBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_mine_withdraw_apply_other_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineWithdrawApplyOtherDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding.bind returns for this layout id.
    return (ActivityMineWithdrawApplyOtherDetailBinding)bind(component, view, R.layout.activity_mine_withdraw_apply_other_detail);
  }
}
