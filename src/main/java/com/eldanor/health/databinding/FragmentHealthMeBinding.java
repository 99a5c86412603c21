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
 * Typed handle to the views of R.layout.fragment_health_me.
 */
public abstract class FragmentHealthMeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivImg;

  @NonNull
  public final android.widget.TextView tvAll;

  @NonNull
  public final android.widget.TextView tvCz;

  @NonNull
  public final android.widget.TextView tvDa;

  @NonNull
  public final android.widget.TextView tvDjx;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvYqx;

  @NonNull
  public final android.widget.TextView tvYwc;

  protected FragmentHealthMeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.ImageView ivImg, android.widget.TextView tvAll, android.widget.TextView tvCz, android.widget.TextView tvDa, android.widget.TextView tvDjx, android.widget.TextView tvName, android.widget.TextView tvYqx, android.widget.TextView tvYwc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.tvAll = tvAll;
    this.tvCz = tvCz;
    this.tvDa = tvDa;
    this.tvDjx = tvDjx;
    this.tvName = tvName;
    this.tvYqx = tvYqx;
    this.tvYwc = tvYwc;
  }

  @NonNull
  public static FragmentHealthMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthMeBinding>inflateInternal(inflater, R.layout.fragment_health_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthMeBinding>inflateInternal(inflater, R.layout.fragment_health_me, null, false, component);
  }

  public static FragmentHealthMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHealthMeBinding)bind(component, view, R.layout.fragment_health_me);
  }
}
