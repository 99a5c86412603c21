package com.eldanor.flutter_native.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.flutter_native.R;

/**
 * Typed handle to the views of R.layout.activity_app_setting_no_login.
 */
public abstract class ActivityAppSettingNoLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final Switch swPush;

  @NonNull
  public final Switch swRecommend;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final LinearLayout tvCheckVersion;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvMessageTip;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvVersion;

  protected ActivityAppSettingNoLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llClearCache, Switch swPush, Switch swRecommend, TextView tvAbout, TextView tvCacheSize, LinearLayout tvCheckVersion, TextView tvCollect, TextView tvMessageTip, TextView tvNewVersion, TextView tvShare, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llClearCache = llClearCache;
    this.swPush = swPush;
    this.swRecommend = swRecommend;
    this.tvAbout = tvAbout;
    this.tvCacheSize = tvCacheSize;
    this.tvCheckVersion = tvCheckVersion;
    this.tvCollect = tvCollect;
    this.tvMessageTip = tvMessageTip;
    this.tvNewVersion = tvNewVersion;
    this.tvShare = tvShare;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityAppSettingNoLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppSettingNoLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppSettingNoLoginBinding>inflateInternal(inflater, R.layout.activity_app_setting_no_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppSettingNoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppSettingNoLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppSettingNoLoginBinding>inflateInternal(inflater, R.layout.activity_app_setting_no_login, null, false, component);
  }

  public static ActivityAppSettingNoLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppSettingNoLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppSettingNoLoginBinding)bind(component, view, R.layout.activity_app_setting_no_login);
  }
}
