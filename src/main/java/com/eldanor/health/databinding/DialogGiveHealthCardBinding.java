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
 * Typed handle to the views of R.layout.dialog_give_health_card.
 */
public abstract class DialogGiveHealthCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btOk;

  @NonNull
  public final android.widget.EditText etCount;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.ImageView ivAdd;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivMinus;

  protected DialogGiveHealthCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btOk, android.widget.EditText etCount, android.widget.EditText etPhone, android.widget.ImageView ivAdd, android.widget.ImageView ivClose, android.widget.ImageView ivMinus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.etCount = etCount;
    this.etPhone = etPhone;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivMinus = ivMinus;
  }

  @NonNull
  public static DialogGiveHealthCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiveHealthCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGiveHealthCardBinding>inflateInternal(inflater, R.layout.dialog_give_health_card, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGiveHealthCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiveHealthCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogGiveHealthCardBinding>inflateInternal(inflater, R.layout.dialog_give_health_card, null, false, component);
  }

  public static DialogGiveHealthCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGiveHealthCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogGiveHealthCardBinding)bind(component, view, R.layout.dialog_give_health_card);
  }
}
