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
 * Typed handle to the views of R.layout.item_intensive_remind.
 */
public abstract class ItemIntensiveRemindBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout includeSale;

  @NonNull
  public final android.widget.ImageView ivImg;

  @NonNull
  public final android.widget.TextView tvGo;

  @NonNull
  public final android.widget.TextView tvMarket;

  @NonNull
  public final android.widget.TextView tvSale;

  @NonNull
  public final android.widget.TextView tvSaleNum;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected ItemIntensiveRemindBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout includeSale, android.widget.ImageView ivImg, android.widget.TextView tvGo, android.widget.TextView tvMarket, android.widget.TextView tvSale, android.widget.TextView tvSaleNum, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeSale = includeSale;
    this.ivImg = ivImg;
    this.tvGo = tvGo;
    this.tvMarket = tvMarket;
    this.tvSale = tvSale;
    this.tvSaleNum = tvSaleNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemIntensiveRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntensiveRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIntensiveRemindBinding>inflateInternal(inflater, R.layout.item_intensive_remind, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIntensiveRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIntensiveRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemIntensiveRemindBinding>inflateInternal(inflater, R.layout.item_intensive_remind, null, false, component);
  }

  public static ItemIntensiveRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIntensiveRemindBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIntensiveRemindBinding)bind(component, view, R.layout.item_intensive_remind);
  }
}
