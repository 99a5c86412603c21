package com.eldanor.flutter_native.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.flutter_native.R;

/**
 * Typed handle to the views of R.layout.activity_fn_main.
 */
public abstract class ActivityFnMainBinding extends ViewDataBinding {
  @NonNull
  public final Button btLogin;

  @NonNull
  public final TextView btnShowPopup;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final TextView tvFinancialAccount;

  @NonNull
  public final TextView tvHeling;

  @NonNull
  public final TextView tvMyInfo;

  @NonNull
  public final TextView tvOpenWxCircle;

  @NonNull
  public final TextView tvOrderList;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSettingNo;

  @NonNull
  public final TextView tvSync;

  protected ActivityFnMainBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btLogin, TextView btnShowPopup, CheckBox checkbox, FrameLayout container, TextView tvExpress, TextView tvFinancialAccount, TextView tvHeling, TextView tvMyInfo, TextView tvOpenWxCircle, TextView tvOrderList, TextView tvSetting, TextView tvSettingNo, TextView tvSync) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.btnShowPopup = btnShowPopup;
    this.checkbox = checkbox;
    this.container = container;
    this.tvExpress = tvExpress;
    this.tvFinancialAccount = tvFinancialAccount;
    this.tvHeling = tvHeling;
    this.tvMyInfo = tvMyInfo;
    this.tvOpenWxCircle = tvOpenWxCircle;
    this.tvOrderList = tvOrderList;
    this.tvSetting = tvSetting;
    this.tvSettingNo = tvSettingNo;
    this.tvSync = tvSync;
  }

  @NonNull
  public static ActivityFnMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFnMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFnMainBinding>inflateInternal(inflater, R.layout.activity_fn_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFnMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFnMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFnMainBinding>inflateInternal(inflater, R.layout.activity_fn_main, null, false, component);
  }

  public static ActivityFnMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFnMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFnMainBinding)bind(component, view, R.layout.activity_fn_main);
  }
}
