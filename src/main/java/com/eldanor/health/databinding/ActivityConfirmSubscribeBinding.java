/*
 * Binding type for the activity_confirm_subscribe layout, giving typed access to its three
 * EditText inputs, one ImageView and thirteen TextViews. Each field is final and is set once in
 * the constructor by ActivityConfirmSubscribeBindingImpl. The static inflate overloads inflate
 * that layout through ViewDataBinding.inflateInternal. The bind overloads attach to a view already
 * inflated from it, and overloads without a component use DataBindingUtil's default.
 */
package com.eldanor.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.health.R;

public abstract class ActivityConfirmSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameT;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumT;

  @NonNull
  public final TextView tvPhoneT;

  @NonNull
  public final TextView tvRemarkT;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeT;

  @NonNull
  public final TextView tvYy;

  /**
   * Parameters are in alphabetical order of field name, which is the order the subclass must
   * follow when passing views.
   */
  protected ActivityConfirmSubscribeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etName, EditText etPhone, EditText etRemark, ImageView ivImg,
      TextView tvDesc, TextView tvLoc, TextView tvLocation, TextView tvName, TextView tvNameT,
      TextView tvNum, TextView tvNumT, TextView tvPhoneT, TextView tvRemarkT, TextView tvSubmit,
      TextView tvTime, TextView tvTimeT, TextView tvYy) {
    // Passes _localFieldCount to ViewDataBinding; the subclass uses 0 since it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPhone = etPhone;
    this.etRemark = etRemark;
    this.ivImg = ivImg;
    this.tvDesc = tvDesc;
    this.tvLoc = tvLoc;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvNameT = tvNameT;
    this.tvNum = tvNum;
    this.tvNumT = tvNumT;
    this.tvPhoneT = tvPhoneT;
    this.tvRemarkT = tvRemarkT;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvTimeT = tvTimeT;
    this.tvYy = tvYy;
  }

  @NonNull
  public static ActivityConfirmSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityConfirmSubscribeBinding>inflateInternal(inflater, R.layout.activity_confirm_subscribe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view gets no container layout parameters.
    return ViewDataBinding.<ActivityConfirmSubscribeBinding>inflateInternal(inflater, R.layout.activity_confirm_subscribe, null, false, component);
  }

  public static ActivityConfirmSubscribeBinding bind(@NonNull View view) {
    // Delegates with the default component; the view should be the root of an inflated
    // activity_confirm_subscribe.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmSubscribeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityConfirmSubscribeBinding)bind(component, view, R.layout.activity_confirm_subscribe);
  }
}
