package com.eldanor.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.module_im.R;

/**
 * Typed handle to the views of R.layout.share_material_dialog.
 */
public abstract class ShareMaterialDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout imgContainer;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvWechatCircle;

  protected ShareMaterialDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout imgContainer, ImageView ivImg, ImageView ivQrCode, TextView tvCancel, TextView tvContent, TextView tvDownload, TextView tvTitle, TextView tvWechat, TextView tvWechatCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgContainer = imgContainer;
    this.ivImg = ivImg;
    this.ivQrCode = ivQrCode;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvDownload = tvDownload;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
    this.tvWechatCircle = tvWechatCircle;
  }

  @NonNull
  public static ShareMaterialDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareMaterialDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareMaterialDialogBinding>inflateInternal(inflater, R.layout.share_material_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ShareMaterialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareMaterialDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShareMaterialDialogBinding>inflateInternal(inflater, R.layout.share_material_dialog, null, false, component);
  }

  public static ShareMaterialDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareMaterialDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShareMaterialDialogBinding)bind(component, view, R.layout.share_material_dialog);
  }
}
