package com.eldanor.flutter_native.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.flutter_native.R;

/**
 * Typed handle to the views of R.layout.dialog_bottom_sign_view.
 */
public abstract class DialogBottomSignViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView ivClose;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final TextView tvAgreement;

  protected DialogBottomSignViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnOk, CheckBox checkbox, TextView ivClose, ImageView ivSign, LinearLayout llSign, TextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.checkbox = checkbox;
    this.ivClose = ivClose;
    this.ivSign = ivSign;
    this.llSign = llSign;
    this.tvAgreement = tvAgreement;
  }

  @NonNull
  public static DialogBottomSignViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSignViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSignViewBinding>inflateInternal(inflater, R.layout.dialog_bottom_sign_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomSignViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSignViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSignViewBinding>inflateInternal(inflater, R.layout.dialog_bottom_sign_view, null, false, component);
  }

  public static DialogBottomSignViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSignViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomSignViewBinding)bind(component, view, R.layout.dialog_bottom_sign_view);
  }
}
