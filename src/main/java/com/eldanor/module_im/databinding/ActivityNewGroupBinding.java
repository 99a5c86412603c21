package com.eldanor.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.module_im.R;

/**
 * Typed handle to the views of R.layout.activity_new_group.
 */
public abstract class ActivityNewGroupBinding extends ViewDataBinding {
  @NonNull
  public final Button bt;

  @NonNull
  public final EditText et;

  protected ActivityNewGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, Button bt, EditText et) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bt = bt;
    this.et = et;
  }

  @NonNull
  public static ActivityNewGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewGroupBinding>inflateInternal(inflater, R.layout.activity_new_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewGroupBinding>inflateInternal(inflater, R.layout.activity_new_group, null, false, component);
  }

  public static ActivityNewGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewGroupBinding)bind(component, view, R.layout.activity_new_group);
  }
}
