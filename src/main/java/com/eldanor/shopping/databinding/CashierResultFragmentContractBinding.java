/*
 * Declares the binding for the cashier_result_fragment_contract layout, holding final references
 * to seventeen identified views and a CashierResultViewModel slot. Its static inflate and bind
 * entry points are all tied to R.layout.cashier_result_fragment_contract. Compared with
 * CashierResultFragmentBinding, it adds tvContract and lacks tvGoHome, tvLookOrder, llHot and
 * recyclerView. The two are separate types, so code written for one cannot be handed the other.
 */
package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;
import com.eldanor.shopping.ui.activity.cashier.CashierResultViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class CashierResultFragmentContractBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and never reassigned, and the annotation
   * promises callers a non-null view.
   */
  @NonNull
  public final ImageView cashierIvBg;

  @NonNull
  public final RelativeLayout cashierRlTitle;

  @NonNull
  public final TextView cashierTvTime;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBackHome;

  @NonNull
  public final LinearLayout llM;

  /**
   * Typed from the SmartRefreshLayout library, which this class needs on its classpath.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * A plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View statusBar;

  /**
   * The one view this layout has that CashierResultFragmentBinding lacks.
   */
  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvTime;

  /**
   * Stored by the subclass's setViewModel; getViewModel returns it unchanged, null included.
   */
  @Bindable
  protected CashierResultViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the fields, so a subclass must pass each view by
   * name; swapping two of the same type compiles but wires the wrong one.
   */
  protected CashierResultFragmentContractBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cashierIvBg, RelativeLayout cashierRlTitle,
      TextView cashierTvTime, ImageView ivBack, ImageView ivPay, ImageView ivShare,
      LinearLayout llBackHome, LinearLayout llM, SmartRefreshLayout smartRefreshLayout,
      View statusBar, TextView tvContract, TextView tvFinish, TextView tvMoney, TextView tvOrderNo,
      TextView tvPay, TextView tvPayType, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashierIvBg = cashierIvBg;
    this.cashierRlTitle = cashierRlTitle;
    this.cashierTvTime = cashierTvTime;
    this.ivBack = ivBack;
    this.ivPay = ivPay;
    this.ivShare = ivShare;
    this.llBackHome = llBackHome;
    this.llM = llM;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusBar = statusBar;
    this.tvContract = tvContract;
    this.tvFinish = tvFinish;
    this.tvMoney = tvMoney;
    this.tvOrderNo = tvOrderNo;
    this.tvPay = tvPay;
    this.tvPayType = tvPayType;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable CashierResultViewModel viewModel);

  @Nullable
  public CashierResultViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Attaches to root only when attachToRoot is true; otherwise root just supplies layout
   * parameters.
   */
  @NonNull
  public static CashierResultFragmentContractBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashierResultFragmentContractBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CashierResultFragmentContractBinding>inflateInternal(inflater, R.layout.cashier_result_fragment_contract, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to place the returned root view.
   */
  @NonNull
  public static CashierResultFragmentContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashierResultFragmentContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CashierResultFragmentContractBinding>inflateInternal(inflater, R.layout.cashier_result_fragment_contract, null, false, component);
  }

  /**
   * For a view already inflated from cashier_result_fragment_contract, using the default
   * component.
   */
  public static CashierResultFragmentContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashierResultFragmentContractBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from this layout.
    return (CashierResultFragmentContractBinding)bind(component, view, R.layout.cashier_result_fragment_contract);
  }
}
