package com.eldanor.flutter_native.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.flutter_native.R;

/**
 * Typed handle to the views of R.layout.activity_after_sale_deliver.
 */
public abstract class ActivityAfterSaleDeliverBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvExpressName;

  protected ActivityAfterSaleDeliverBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnOk, EditText etContent, TextView tvExpressName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.etContent = etContent;
    this.tvExpressName = tvExpressName;
  }

  @NonNull
  public static ActivityAfterSaleDeliverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSaleDeliverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAfterSaleDeliverBinding>inflateInternal(inflater, R.layout.activity_after_sale_deliver, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAfterSaleDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSaleDeliverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAfterSaleDeliverBinding>inflateInternal(inflater, R.layout.activity_after_sale_deliver, null, false, component);
  }

  public static ActivityAfterSaleDeliverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAfterSaleDeliverBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAfterSaleDeliverBinding)bind(component, view, R.layout.activity_after_sale_deliver);
  }
}
