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
 * Typed handle to the views of R.layout.item_health_manager_list.
 */
public abstract class ItemHealthManagerListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImg;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvMarketPrice;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvSalePrice;

  protected ItemHealthManagerListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImg, android.view.View line, android.widget.TextView tvDesc, android.widget.TextView tvMarketPrice, android.widget.TextView tvName, android.widget.TextView tvSalePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.line = line;
    this.tvDesc = tvDesc;
    this.tvMarketPrice = tvMarketPrice;
    this.tvName = tvName;
    this.tvSalePrice = tvSalePrice;
  }

  @NonNull
  public static ItemHealthManagerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthManagerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHealthManagerListBinding>inflateInternal(inflater, R.layout.item_health_manager_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHealthManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthManagerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHealthManagerListBinding>inflateInternal(inflater, R.layout.item_health_manager_list, null, false, component);
  }

  public static ItemHealthManagerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHealthManagerListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHealthManagerListBinding)bind(component, view, R.layout.item_health_manager_list);
  }
}
