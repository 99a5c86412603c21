package com.eldanor.yeahgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.yeahgo.R;

/**
 * Binding of dialog_consumer_reward. Its views join as fields when the code that binds them joins the build.
 */
public abstract class DialogConsumerRewardBinding extends ViewDataBinding {
  protected DialogConsumerRewardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogConsumerRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConsumerRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConsumerRewardBinding>inflateInternal(inflater, R.layout.dialog_consumer_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConsumerRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConsumerRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogConsumerRewardBinding>inflateInternal(inflater, R.layout.dialog_consumer_reward, null, false, component);
  }

  public static DialogConsumerRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConsumerRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogConsumerRewardBinding)bind(component, view, R.layout.dialog_consumer_reward);
  }
}
