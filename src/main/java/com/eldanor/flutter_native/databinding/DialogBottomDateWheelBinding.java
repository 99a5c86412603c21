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
import com.wen.widgets.wheelview.WheelView;

/**
 * Typed handle to the views of R.layout.dialog_bottom_date_wheel.
 */
public abstract class DialogBottomDateWheelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView wheelView;

  @NonNull
  public final WheelView wheelView2;

  @NonNull
  public final WheelView wheelView3;

  protected DialogBottomDateWheelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvOk, TextView tvTitle, WheelView wheelView, WheelView wheelView2, WheelView wheelView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.wheelView = wheelView;
    this.wheelView2 = wheelView2;
    this.wheelView3 = wheelView3;
  }

  @NonNull
  public static DialogBottomDateWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomDateWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomDateWheelBinding>inflateInternal(inflater, R.layout.dialog_bottom_date_wheel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomDateWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomDateWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomDateWheelBinding>inflateInternal(inflater, R.layout.dialog_bottom_date_wheel, null, false, component);
  }

  public static DialogBottomDateWheelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomDateWheelBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomDateWheelBinding)bind(component, view, R.layout.dialog_bottom_date_wheel);
  }
}
