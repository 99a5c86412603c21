/*
 * Holds typed references to the views of the activity_my_info layout, and offers static inflate
 * and bind methods to obtain them. The overloads without a component fill in DataBindingUtil's
 * default component and delegate to deprecated overloads that call ViewDataBinding with the layout
 * id. The fields are final and set only in the constructor, which a subclass calls with views
 * already found in the tree. Most fields come in pairs: a LinearLayout row and a TextView with the
 * same suffix.
 */
package com.eldanor.flutter_native.databinding;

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

import com.eldanor.flutter_native.R;

public abstract class ActivityMyInfoBinding extends ViewDataBinding {
  /**
   * 头像
   */
  @NonNull
  public final ImageView ivHead;

  /**
   * Pairs with tvAddress despite the extra s. Each ll field except llQrcode has a tv field with
   * the same suffix.
   */
  @NonNull
  public final LinearLayout llAddresss;

  @NonNull
  public final LinearLayout llBindWx;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llEducation;

  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final LinearLayout llJob;

  /**
   * 昵称
   */
  @NonNull
  public final LinearLayout llNick;

  /**
   * 手机号码
   */
  @NonNull
  public final LinearLayout llPhone;

  /**
   * The only ll row with no tv field of the same suffix.
   */
  @NonNull
  public final LinearLayout llQrcode;

  @NonNull
  public final LinearLayout llRealAuth;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBindWx;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRealAuth;

  @NonNull
  public final TextView tvSex;

  /**
   * The views are passed by position. Eleven LinearLayout arguments come in a row, followed by ten
   * TextView ones, so a swap within either run compiles and binds the wrong view.
   */
  protected ActivityMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, LinearLayout llAddresss, LinearLayout llBindWx, LinearLayout llDate,
      LinearLayout llEducation, LinearLayout llIncome, LinearLayout llJob, LinearLayout llNick,
      LinearLayout llPhone, LinearLayout llQrcode, LinearLayout llRealAuth, LinearLayout llSex,
      TextView tvAddress, TextView tvBindWx, TextView tvDate, TextView tvEducation,
      TextView tvIncome, TextView tvJob, TextView tvNick, TextView tvPhone, TextView tvRealAuth,
      TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.llAddresss = llAddresss;
    this.llBindWx = llBindWx;
    this.llDate = llDate;
    this.llEducation = llEducation;
    this.llIncome = llIncome;
    this.llJob = llJob;
    this.llNick = llNick;
    this.llPhone = llPhone;
    this.llQrcode = llQrcode;
    this.llRealAuth = llRealAuth;
    this.llSex = llSex;
    this.tvAddress = tvAddress;
    this.tvBindWx = tvBindWx;
    this.tvDate = tvDate;
    this.tvEducation = tvEducation;
    this.tvIncome = tvIncome;
    this.tvJob = tvJob;
    this.tvNick = tvNick;
    this.tvPhone = tvPhone;
    this.tvRealAuth = tvRealAuth;
    this.tvSex = tvSex;
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root whose XML layout params are not
    // resolved against a parent.
    return ViewDataBinding.<ActivityMyInfoBinding>inflateInternal(inflater, R.layout.activity_my_info, null, false, component);
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the result is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout params, and for attachment when attachToRoot is true.
    return ViewDataBinding.<ActivityMyInfoBinding>inflateInternal(inflater, R.layout.activity_my_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyInfoBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_my_info.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding.bind returns for the
    // activity_my_info layout id.
    return (ActivityMyInfoBinding)bind(component, view, R.layout.activity_my_info);
  }
}
