package com.eldanor.flutter_native.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.flutter_native.R;
import com.eldanor.widget.views.CircleImageView;

/**
 * Typed handle to the views of R.layout.activity_after_sale_type.
 */
public abstract class ActivityAfterSaleTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CircleImageView ivStoreIcon;

  @NonNull
  public final ConstraintLayout ll1;

  @NonNull
  public final ConstraintLayout ll2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStoreName;

  protected ActivityAfterSaleTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, CircleImageView ivStoreIcon, ConstraintLayout ll1, ConstraintLayout ll2, TextView tvName, TextView tvNumber, TextView tvPrice, TextView tvStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivStoreIcon = ivStoreIcon;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvStoreName = tvStoreName;
  }

  @NonNull
  public static ActivityAfterSaleTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSaleTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAfterSaleTypeBinding>inflateInternal(inflater, R.layout.activity_after_sale_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAfterSaleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSaleTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAfterSaleTypeBinding>inflateInternal(inflater, R.layout.activity_after_sale_type, null, false, component);
  }

  public static ActivityAfterSaleTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAfterSaleTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAfterSaleTypeBinding)bind(component, view, R.layout.activity_after_sale_type);
  }
}
