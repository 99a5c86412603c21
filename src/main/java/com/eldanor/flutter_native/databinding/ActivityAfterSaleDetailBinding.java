package com.eldanor.flutter_native.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.eldanor.flutter_native.R;

/**
 * Typed handle to the views of R.layout.activity_after_sale_detail.
 */
public abstract class ActivityAfterSaleDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView btn0;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout proofLayout;

  @NonNull
  public final RelativeLayout reasonLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RelativeLayout statusLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressState;

  @NonNull
  public final TextView tvAddressTime;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmount2;

  @NonNull
  public final TextView tvAmount3;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDd;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvN;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProofDesc;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReason2;

  @NonNull
  public final TextView tvReasonDesc;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvType;

  protected ActivityAfterSaleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout addressLayout, LinearLayout bottomLayout, TextView btn0, TextView btn1, TextView btn2, RelativeLayout infoLayout, ImageView ivGoods, ImageView ivIcon, RelativeLayout proofLayout, RelativeLayout reasonLayout, RecyclerView recyclerView, RecyclerView recyclerView2, RelativeLayout statusLayout, TextView tvAddress, TextView tvAddressState, TextView tvAddressTime, TextView tvAmount, TextView tvAmount2, TextView tvAmount3, TextView tvCopy, TextView tvDd, TextView tvDescription, TextView tvGoodsName, TextView tvN, TextView tvName, TextView tvNo, TextView tvPhone, TextView tvProofDesc, TextView tvReason, TextView tvReason2, TextView tvReasonDesc, TextView tvSku, TextView tvTime, TextView tvTime2, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.bottomLayout = bottomLayout;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.infoLayout = infoLayout;
    this.ivGoods = ivGoods;
    this.ivIcon = ivIcon;
    this.proofLayout = proofLayout;
    this.reasonLayout = reasonLayout;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.statusLayout = statusLayout;
    this.tvAddress = tvAddress;
    this.tvAddressState = tvAddressState;
    this.tvAddressTime = tvAddressTime;
    this.tvAmount = tvAmount;
    this.tvAmount2 = tvAmount2;
    this.tvAmount3 = tvAmount3;
    this.tvCopy = tvCopy;
    this.tvDd = tvDd;
    this.tvDescription = tvDescription;
    this.tvGoodsName = tvGoodsName;
    this.tvN = tvN;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvPhone = tvPhone;
    this.tvProofDesc = tvProofDesc;
    this.tvReason = tvReason;
    this.tvReason2 = tvReason2;
    this.tvReasonDesc = tvReasonDesc;
    this.tvSku = tvSku;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAfterSaleDetailBinding>inflateInternal(inflater, R.layout.activity_after_sale_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAfterSaleDetailBinding>inflateInternal(inflater, R.layout.activity_after_sale_detail, null, false, component);
  }

  public static ActivityAfterSaleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAfterSaleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAfterSaleDetailBinding)bind(component, view, R.layout.activity_after_sale_detail);
  }
}
