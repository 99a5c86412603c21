package com.eldanor.flutter_native.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.flutter_native.R;

/**
 * Typed handle to the views of R.layout.activity_message_tip.
 */
public abstract class ActivityMessageTipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout llSetting;

  @NonNull
  public final Switch swAudio;

  @NonNull
  public final Switch swBuy;

  @NonNull
  public final Switch swPush;

  @NonNull
  public final Switch swRecommend;

  @NonNull
  public final Switch swSecond;

  @NonNull
  public final Switch swShake;

  @NonNull
  public final TextView tvNotice;

  protected ActivityMessageTipBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout llSetting, Switch swAudio, Switch swBuy, Switch swPush, Switch swRecommend, Switch swSecond, Switch swShake, TextView tvNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSetting = llSetting;
    this.swAudio = swAudio;
    this.swBuy = swBuy;
    this.swPush = swPush;
    this.swRecommend = swRecommend;
    this.swSecond = swSecond;
    this.swShake = swShake;
    this.tvNotice = tvNotice;
  }

  @NonNull
  public static ActivityMessageTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageTipBinding>inflateInternal(inflater, R.layout.activity_message_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageTipBinding>inflateInternal(inflater, R.layout.activity_message_tip, null, false, component);
  }

  public static ActivityMessageTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMessageTipBinding)bind(component, view, R.layout.activity_message_tip);
  }
}
