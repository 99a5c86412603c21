package com.eldanor.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.module_im.R;

/**
 * Typed handle to the views of R.layout.activity_user_qr_code.
 */
public abstract class ActivityUserQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  protected ActivityUserQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg, ImageView ivQr, ProgressBar progressBar, ConstraintLayout root, TextView tvName, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivQr = ivQr;
    this.progressBar = progressBar;
    this.root = root;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityUserQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserQrCodeBinding>inflateInternal(inflater, R.layout.activity_user_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserQrCodeBinding>inflateInternal(inflater, R.layout.activity_user_qr_code, null, false, component);
  }

  public static ActivityUserQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserQrCodeBinding)bind(component, view, R.layout.activity_user_qr_code);
  }
}
