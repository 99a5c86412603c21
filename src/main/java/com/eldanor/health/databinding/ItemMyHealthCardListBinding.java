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
 * Typed handle to the views of R.layout.item_my_health_card_list.
 */
public abstract class ItemMyHealthCardListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

  @NonNull
  public final android.widget.ImageView ivImg;

  @NonNull
  public final android.widget.ImageView statusImg;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvCountSurplus;

  @NonNull
  public final android.widget.TextView tvLook;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvTime;

  protected ItemMyHealthCardListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout containerLayout, android.widget.ImageView ivImg, android.widget.ImageView statusImg, android.widget.TextView tvCount, android.widget.TextView tvCountSurplus, android.widget.TextView tvLook, android.widget.TextView tvName, android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.ivImg = ivImg;
    this.statusImg = statusImg;
    this.tvCount = tvCount;
    this.tvCountSurplus = tvCountSurplus;
    this.tvLook = tvLook;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemMyHealthCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyHealthCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyHealthCardListBinding>inflateInternal(inflater, R.layout.item_my_health_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyHealthCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyHealthCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMyHealthCardListBinding>inflateInternal(inflater, R.layout.item_my_health_card_list, null, false, component);
  }

  public static ItemMyHealthCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyHealthCardListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyHealthCardListBinding)bind(component, view, R.layout.item_my_health_card_list);
  }
}
