/*
 * Holds typed references to the views of the activity_mine_withdraw_apply_other layout and offers
 * static ways to obtain them. inflate builds a new view tree from that layout, and bind attaches
 * to a tree already inflated from it. Each overload without a component argument fills in
 * DataBindingUtil's default component and delegates to the deprecated overload, which does the
 * work through ViewDataBinding. The fields are set once, in the constructor, which a subclass
 * calls with views already found in the tree.
 */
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

public abstract class ActivityMineWithdrawApplyOtherBinding extends ViewDataBinding {
  /**
   * Every field is final and marked NonNull. The constructor is the only place a field is
   * assigned.
   */
  @NonNull
  public final TextView btOk;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final CheckBox cbCheck2;

  @NonNull
  public final EditText etBankCode;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivImg3;

  @NonNull
  public final ImageView ivImg4;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgree2;

  @NonNull
  public final TextView tvAgreement2;

  @NonNull
  public final TextView tvBankCodeT;

  @NonNull
  public final TextView tvBankType;

  @NonNull
  public final TextView tvCity;

  /**
   * tvDel1 to tvDel4 are ImageView fields despite the tv prefix. By number they pair with ivImg1
   * to ivImg4 and tvTip1 to tvTip4.
   */
  @NonNull
  public final ImageView tvDel1;

  @NonNull
  public final ImageView tvDel2;

  @NonNull
  public final ImageView tvDel3;

  @NonNull
  public final ImageView tvDel4;

  @NonNull
  public final TextView tvM1;

  @NonNull
  public final TextView tvM2;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTip4;

  /**
   * Callers pass the views by position. Swapping two arguments of the same type, such as etName
   * and etPhone, would compile and store the wrong view in each field. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ActivityMineWithdrawApplyOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btOk, CheckBox cbCheck, CheckBox cbCheck2, EditText etBankCode,
      EditText etContent, EditText etIdCard, EditText etName, EditText etPhone, ImageView ivCamera,
      ImageView ivImg1, ImageView ivImg2, ImageView ivImg3, ImageView ivImg4, TextView tvAgree,
      TextView tvAgree2, TextView tvAgreement2, TextView tvBankCodeT, TextView tvBankType,
      TextView tvCity, ImageView tvDel1, ImageView tvDel2, ImageView tvDel3, ImageView tvDel4,
      TextView tvM1, TextView tvM2, TextView tvTip1, TextView tvTip2, TextView tvTip3,
      TextView tvTip4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.cbCheck = cbCheck;
    this.cbCheck2 = cbCheck2;
    this.etBankCode = etBankCode;
    this.etContent = etContent;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivCamera = ivCamera;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.ivImg4 = ivImg4;
    this.tvAgree = tvAgree;
    this.tvAgree2 = tvAgree2;
    this.tvAgreement2 = tvAgreement2;
    this.tvBankCodeT = tvBankCodeT;
    this.tvBankType = tvBankType;
    this.tvCity = tvCity;
    this.tvDel1 = tvDel1;
    this.tvDel2 = tvDel2;
    this.tvDel3 = tvDel3;
    this.tvDel4 = tvDel4;
    this.tvM1 = tvM1;
    this.tvM2 = tvM2;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTip4 = tvTip4;
  }

  @NonNull
  public static ActivityMineWithdrawApplyOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineWithdrawApplyOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose XML layout params are
    // not resolved against any parent.
    return ViewDataBinding.<ActivityMineWithdrawApplyOtherBinding>inflateInternal(inflater, R.layout.activity_mine_withdraw_apply_other, null, false, component);
  }

  @NonNull
  public static ActivityMineWithdrawApplyOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineWithdrawApplyOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout params, and for attachment when attachToRoot is true.
    return ViewDataBinding.<ActivityMineWithdrawApplyOtherBinding>inflateInternal(inflater, R.layout.activity_mine_withdraw_apply_other, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineWithdrawApplyOtherBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_mine_withdraw_apply_other.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineWithdrawApplyOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type for the
    // given layout id.
    return (ActivityMineWithdrawApplyOtherBinding)bind(component, view, R.layout.activity_mine_withdraw_apply_other);
  }
}
