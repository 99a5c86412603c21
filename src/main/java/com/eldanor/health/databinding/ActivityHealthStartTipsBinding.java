package com.eldanor.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.health.R;

/**
 * Typed handle to the views of R.layout.activity_health_start_tips.
 */
public abstract class ActivityHealthStartTipsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btGoBuy;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvAmount;

  @NonNull
  public final android.widget.TextView tvCardTip;

  @NonNull
  public final android.widget.TextView tvChangeCard;

  @NonNull
  public final android.widget.TextView tvPayAmount;

  @NonNull
  public final android.widget.TextView tvServiceCount;

  @NonNull
  public final android.widget.TextView tvStartPrice;

  protected ActivityHealthStartTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btGoBuy, android.widget.ImageView ivBack, android.widget.TextView tvAmount, android.widget.TextView tvCardTip, android.widget.TextView tvChangeCard, android.widget.TextView tvPayAmount, android.widget.TextView tvServiceCount, android.widget.TextView tvStartPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGoBuy = btGoBuy;
    this.ivBack = ivBack;
    this.tvAmount = tvAmount;
    this.tvCardTip = tvCardTip;
    this.tvChangeCard = tvChangeCard;
    this.tvPayAmount = tvPayAmount;
    this.tvServiceCount = tvServiceCount;
    this.tvStartPrice = tvStartPrice;
  }

  @NonNull
  public static ActivityHealthStartTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthStartTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthStartTipsBinding>inflateInternal(inflater, R.layout.activity_health_start_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthStartTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthStartTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthStartTipsBinding>inflateInternal(inflater, R.layout.activity_health_start_tips, null, false, component);
  }

  public static ActivityHealthStartTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHealthStartTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHealthStartTipsBinding)bind(component, view, R.layout.activity_health_start_tips);
  }
}
