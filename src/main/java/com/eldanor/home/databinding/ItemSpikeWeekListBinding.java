package com.eldanor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.home.R;

/**
 * Typed handle to the views of R.layout.item_spike_week_list.
 */
public abstract class ItemSpikeWeekListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivHot;

  @NonNull
  public final android.widget.ImageView ivImg;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout progressLayout;

  @NonNull
  public final android.widget.TextView progressTv;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvMaxNum;

  @NonNull
  public final android.widget.TextView tvNum;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvRemark;

  @NonNull
  public final android.widget.TextView tvSpike;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected ItemSpikeWeekListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivHot, android.widget.ImageView ivImg, android.widget.ProgressBar progressBar, androidx.constraintlayout.widget.ConstraintLayout progressLayout, android.widget.TextView progressTv, android.widget.TextView tvDesc, android.widget.TextView tvMaxNum, android.widget.TextView tvNum, android.widget.TextView tvPrice, android.widget.TextView tvRemark, android.widget.TextView tvSpike, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHot = ivHot;
    this.ivImg = ivImg;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.progressTv = progressTv;
    this.tvDesc = tvDesc;
    this.tvMaxNum = tvMaxNum;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.tvSpike = tvSpike;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSpikeWeekListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpikeWeekListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpikeWeekListBinding>inflateInternal(inflater, R.layout.item_spike_week_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpikeWeekListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpikeWeekListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSpikeWeekListBinding>inflateInternal(inflater, R.layout.item_spike_week_list, null, false, component);
  }

  public static ItemSpikeWeekListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpikeWeekListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSpikeWeekListBinding)bind(component, view, R.layout.item_spike_week_list);
  }
}
