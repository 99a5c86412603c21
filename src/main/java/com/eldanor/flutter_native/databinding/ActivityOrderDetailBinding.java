package com.eldanor.flutter_native.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.flutter_native.R;
import com.eldanor.flutter_native.ui.order.view.OrderDetailAddressWidget;
import com.eldanor.flutter_native.ui.order.view.OrderDetailBottomWidget;
import com.eldanor.flutter_native.ui.order.view.OrderDetailPriceInfoWidget;
import com.eldanor.flutter_native.ui.order.view.OrderDetailStoreWidget;
import com.eldanor.flutter_native.ui.order.view.OrderDetailTimeInfoWidget;
import com.eldanor.flutter_native.ui.order.view.ServiceAreaWidget;

/**
 * Typed handle to the views of R.layout.activity_order_detail.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final OrderDetailAddressWidget addressView;

  @NonNull
  public final OrderDetailBottomWidget bottomLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final OrderDetailPriceInfoWidget priceView;

  @NonNull
  public final ServiceAreaWidget serviceAreaView;

  @NonNull
  public final OrderDetailStoreWidget storeView;

  @NonNull
  public final OrderDetailTimeInfoWidget timeView;

  @NonNull
  public final CardView tipView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, OrderDetailAddressWidget addressView, OrderDetailBottomWidget bottomLayout, ImageView ivBack, OrderDetailPriceInfoWidget priceView, ServiceAreaWidget serviceAreaView, OrderDetailStoreWidget storeView, OrderDetailTimeInfoWidget timeView, CardView tipView, RelativeLayout titleLayout, TextView tvSubTitle, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressView = addressView;
    this.bottomLayout = bottomLayout;
    this.ivBack = ivBack;
    this.priceView = priceView;
    this.serviceAreaView = serviceAreaView;
    this.storeView = storeView;
    this.timeView = timeView;
    this.tipView = tipView;
    this.titleLayout = titleLayout;
    this.tvSubTitle = tvSubTitle;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
