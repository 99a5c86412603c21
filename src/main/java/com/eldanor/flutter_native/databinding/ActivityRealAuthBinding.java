package com.eldanor.flutter_native.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.flutter_native.R;

/**
 * Typed handle to the views of R.layout.activity_real_auth.
 */
public abstract class ActivityRealAuthBinding extends ViewDataBinding {
  @NonNull
  public final Button btOk;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFront;

  protected ActivityRealAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btOk, EditText etIdCard, EditText etRealName, ImageView ivBack, ImageView ivFront) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.etIdCard = etIdCard;
    this.etRealName = etRealName;
    this.ivBack = ivBack;
    this.ivFront = ivFront;
  }

  @NonNull
  public static ActivityRealAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRealAuthBinding>inflateInternal(inflater, R.layout.activity_real_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRealAuthBinding>inflateInternal(inflater, R.layout.activity_real_auth, null, false, component);
  }

  public static ActivityRealAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealAuthBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRealAuthBinding)bind(component, view, R.layout.activity_real_auth);
  }
}
