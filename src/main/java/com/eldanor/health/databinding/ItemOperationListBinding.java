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
 * Typed handle to the views of R.layout.item_operation_list.
 */
public abstract class ItemOperationListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView operationIvCheck;

  @NonNull
  public final android.widget.TextView operationTvDesc;

  @NonNull
  public final android.widget.TextView operationTvPrice;

  @NonNull
  public final android.widget.TextView operationTvTitle;

  protected ItemOperationListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView operationIvCheck, android.widget.TextView operationTvDesc, android.widget.TextView operationTvPrice, android.widget.TextView operationTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.operationIvCheck = operationIvCheck;
    this.operationTvDesc = operationTvDesc;
    this.operationTvPrice = operationTvPrice;
    this.operationTvTitle = operationTvTitle;
  }

  @NonNull
  public static ItemOperationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOperationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOperationListBinding>inflateInternal(inflater, R.layout.item_operation_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOperationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOperationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOperationListBinding>inflateInternal(inflater, R.layout.item_operation_list, null, false, component);
  }

  public static ItemOperationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOperationListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOperationListBinding)bind(component, view, R.layout.item_operation_list);
  }
}
