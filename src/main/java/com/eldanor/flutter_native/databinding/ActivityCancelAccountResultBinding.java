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
 * Typed handle to the views of R.layout.activity_cancel_account_result.
 */
public abstract class ActivityCancelAccountResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSubmit;

  @NonNull
  public final TextView tvTime;

  protected ActivityCancelAccountResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btSubmit, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityCancelAccountResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelAccountResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCancelAccountResultBinding>inflateInternal(inflater, R.layout.activity_cancel_account_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancelAccountResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelAccountResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCancelAccountResultBinding>inflateInternal(inflater, R.layout.activity_cancel_account_result, null, false, component);
  }

  public static ActivityCancelAccountResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancelAccountResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCancelAccountResultBinding)bind(component, view, R.layout.activity_cancel_account_result);
  }
}
