/*
 * Declares typed handles for the views of the public transfer layout: two buttons and sixteen text
 * views, most of them paired by name with a matching Copy view. Instances come from the static
 * inflate and bind methods, which hand R.layout.activity_public_transfer to ViewDataBinding. The
 * concrete subclass locates each view and passes it to the protected constructor. The overloads
 * without a component argument fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads that take one explicitly.
 */
package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

@SuppressWarnings("unchecked")
public abstract class ActivityPublicTransferBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnOther;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountCopy;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressCopy;

  @NonNull
  public final TextView tvAmount;

  /**
   * Unpaired like tvTime; it sits between tvAmount and tvAmountCopy in the constructor because
   * parameters are ordered alphabetically.
   */
  @NonNull
  public final TextView tvAmount2;

  @NonNull
  public final TextView tvAmountCopy;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankCopy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameCopy;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkCopy;

  @NonNull
  public final TextView tvSubBank;

  @NonNull
  public final TextView tvSubBankCopy;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters are ordered alphabetically by field name, not by layout position. A subclass must
   * therefore pass its mapped views in exactly this order, or handles get swapped or fail their
   * casts. _localFieldCount is forwarded to the base class, which sizes its tracking of observed
   * fields from it.
   */
  protected ActivityPublicTransferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCopy, Button btnOther, TextView tvAccount,
      TextView tvAccountCopy, TextView tvAddress, TextView tvAddressCopy, TextView tvAmount,
      TextView tvAmount2, TextView tvAmountCopy, TextView tvBank, TextView tvBankCopy,
      TextView tvName, TextView tvNameCopy, TextView tvRemark, TextView tvRemarkCopy,
      TextView tvSubBank, TextView tvSubBankCopy, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.btnOther = btnOther;
    this.tvAccount = tvAccount;
    this.tvAccountCopy = tvAccountCopy;
    this.tvAddress = tvAddress;
    this.tvAddressCopy = tvAddressCopy;
    this.tvAmount = tvAmount;
    this.tvAmount2 = tvAmount2;
    this.tvAmountCopy = tvAmountCopy;
    this.tvBank = tvBank;
    this.tvBankCopy = tvBankCopy;
    this.tvName = tvName;
    this.tvNameCopy = tvNameCopy;
    this.tvRemark = tvRemark;
    this.tvRemarkCopy = tvRemarkCopy;
    this.tvSubBank = tvSubBank;
    this.tvSubBankCopy = tvSubBankCopy;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityPublicTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, the layout is not attached and its root layout params are not resolved
    // against a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublicTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_public_transfer and returns the binding created for it,
    // cast to this type.
    return ViewDataBinding.<ActivityPublicTransferBinding>inflateInternal(inflater, R.layout.activity_public_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublicTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublicTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with no parent and no attachment, so the caller must add
    // the returned root view itself.
    return ViewDataBinding.<ActivityPublicTransferBinding>inflateInternal(inflater, R.layout.activity_public_transfer, null, false, component);
  }

  public static ActivityPublicTransferBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, then delegates to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublicTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that is already inflated; the cast assumes the
    // view came from activity_public_transfer.
    return (ActivityPublicTransferBinding)bind(component, view, R.layout.activity_public_transfer);
  }
}
