/*
 * Declares the typed binding for the activity_operation_device layout. Twenty-three views passed
 * to the protected constructor are kept in final fields, and an OperationDeviceViewModel variable
 * is held in mViewModel. setViewModel is abstract, so a concrete subclass decides what setting the
 * model does, while getViewModel simply returns the stored field. The inflate and bind overloads
 * all resolve to the same layout resource, and those without a component pass
 * DataBindingUtil.getDefaultComponent(). The view fields never change after construction; only the
 * model can be replaced.
 */
package com.eldanor.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldanor.health.R;
import com.eldanor.health.ui.device.OperationDeviceViewModel;

public abstract class ActivityOperationDeviceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final Button btOk;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ImageView goodsAddImg;

  @NonNull
  public final TextView goodsCountTv;

  @NonNull
  public final ImageView goodsMinusImg;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout numLl;

  @NonNull
  public final LinearLayout operationListLayout;

  @NonNull
  public final TextView operationTvDate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvKtNum;

  @NonNull
  public final TextView tvMaxTip;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final TextView tvNowDesc;

  @NonNull
  public final TextView tvNowPrice;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvYearDesc;

  @Bindable
  protected OperationDeviceViewModel mViewModel;

  /**
   * Views are assigned in parameter order, so a subclass must pass them in exactly the field
   * order; swapping two TextView arguments would compile and silently mix them up.
   */
  protected ActivityOperationDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout agreementLayout, Button btOk, CheckBox cbAgreement,
      ImageView goodsAddImg, TextView goodsCountTv, ImageView goodsMinusImg, View line2,
      LinearLayout numLl, LinearLayout operationListLayout, TextView operationTvDate,
      RecyclerView recyclerView, TextView tvAgreement, TextView tvKtNum, TextView tvMaxTip,
      TextView tvNow, TextView tvNowDesc, TextView tvNowPrice, TextView tvOperation,
      TextView tvOriginal, TextView tvOriginalPrice, TextView tvPayAmount, TextView tvSubTotal,
      TextView tvYearDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementLayout = agreementLayout;
    this.btOk = btOk;
    this.cbAgreement = cbAgreement;
    this.goodsAddImg = goodsAddImg;
    this.goodsCountTv = goodsCountTv;
    this.goodsMinusImg = goodsMinusImg;
    this.line2 = line2;
    this.numLl = numLl;
    this.operationListLayout = operationListLayout;
    this.operationTvDate = operationTvDate;
    this.recyclerView = recyclerView;
    this.tvAgreement = tvAgreement;
    this.tvKtNum = tvKtNum;
    this.tvMaxTip = tvMaxTip;
    this.tvNow = tvNow;
    this.tvNowDesc = tvNowDesc;
    this.tvNowPrice = tvNowPrice;
    this.tvOperation = tvOperation;
    this.tvOriginal = tvOriginal;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPayAmount = tvPayAmount;
    this.tvSubTotal = tvSubTotal;
    this.tvYearDesc = tvYearDesc;
  }

  /**
   * Abstract: the subclass decides how the model is stored and when bound views refresh, and the
   * annotation allows null.
   */
  public abstract void setViewModel(@Nullable OperationDeviceViewModel viewModel);

  /**
   * Returns the stored model, which is null until one has been set.
   */
  @Nullable
  public OperationDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOperationDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument form, which inflates through
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperationDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOperationDeviceBinding>inflateInternal(inflater, R.layout.activity_operation_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOperationDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperationDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no parent layout params.
    return ViewDataBinding.<ActivityOperationDeviceBinding>inflateInternal(inflater, R.layout.activity_operation_device, null, false, component);
  }

  public static ActivityOperationDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOperationDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout resource.
    return (ActivityOperationDeviceBinding)bind(component, view, R.layout.activity_operation_device);
  }
}
