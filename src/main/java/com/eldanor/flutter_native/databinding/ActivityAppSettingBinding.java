package com.eldanor.flutter_native.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.flutter_native.R;

/**
 * Typed handle to the views of R.layout.activity_app_setting.
 */
public abstract class ActivityAppSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final LinearLayout tvCheckVersion;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvLoginPassword;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMessageTip;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvOffAccount;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvVersion;

  protected ActivityAppSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llClearCache, TextView tvAbout, TextView tvCacheSize, LinearLayout tvCheckVersion, TextView tvCollect, TextView tvLoginPassword, TextView tvLogout, TextView tvMessageTip, TextView tvNewVersion, TextView tvOffAccount, TextView tvShare, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llClearCache = llClearCache;
    this.tvAbout = tvAbout;
    this.tvCacheSize = tvCacheSize;
    this.tvCheckVersion = tvCheckVersion;
    this.tvCollect = tvCollect;
    this.tvLoginPassword = tvLoginPassword;
    this.tvLogout = tvLogout;
    this.tvMessageTip = tvMessageTip;
    this.tvNewVersion = tvNewVersion;
    this.tvOffAccount = tvOffAccount;
    this.tvShare = tvShare;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppSettingBinding>inflateInternal(inflater, R.layout.activity_app_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppSettingBinding>inflateInternal(inflater, R.layout.activity_app_setting, null, false, component);
  }

  public static ActivityAppSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppSettingBinding)bind(component, view, R.layout.activity_app_setting);
  }
}
