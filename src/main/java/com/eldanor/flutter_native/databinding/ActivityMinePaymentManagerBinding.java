package com.eldanor.flutter_native.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.flutter_native.R;

/**
 * Typed handle to the views of R.layout.activity_mine_payment_manager.
 */
public abstract class ActivityMinePaymentManagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPay2;

  protected ActivityMinePaymentManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPay, TextView tvPay2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPay = tvPay;
    this.tvPay2 = tvPay2;
  }

  @NonNull
  public static ActivityMinePaymentManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMinePaymentManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMinePaymentManagerBinding>inflateInternal(inflater, R.layout.activity_mine_payment_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMinePaymentManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMinePaymentManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMinePaymentManagerBinding>inflateInternal(inflater, R.layout.activity_mine_payment_manager, null, false, component);
  }

  public static ActivityMinePaymentManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMinePaymentManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMinePaymentManagerBinding)bind(component, view, R.layout.activity_mine_payment_manager);
  }
}
