package com.eldanor.flutter_native.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.eldanor.flutter_native.R;

/**
 * Typed handle to the views of R.layout.activity_after_sale_submit.
 */
public abstract class ActivityAfterSaleSubmitBinding extends ViewDataBinding {
  @NonNull
  public final Button btOk;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvInputNumber;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvState;

  protected ActivityAfterSaleSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btOk, EditText etContent, EditText etPhone, LinearLayout llAmount, LinearLayout llReason, LinearLayout llState, RecyclerView recyclerView, TextView tvAmount, TextView tvInputNumber, TextView tvReason, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.llAmount = llAmount;
    this.llReason = llReason;
    this.llState = llState;
    this.recyclerView = recyclerView;
    this.tvAmount = tvAmount;
    this.tvInputNumber = tvInputNumber;
    this.tvReason = tvReason;
    this.tvState = tvState;
  }

  @NonNull
  public static ActivityAfterSaleSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSaleSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAfterSaleSubmitBinding>inflateInternal(inflater, R.layout.activity_after_sale_submit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAfterSaleSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSaleSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAfterSaleSubmitBinding>inflateInternal(inflater, R.layout.activity_after_sale_submit, null, false, component);
  }

  public static ActivityAfterSaleSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAfterSaleSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAfterSaleSubmitBinding)bind(component, view, R.layout.activity_after_sale_submit);
  }
}
