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
 * Typed handle to the views of R.layout.item_my_health_card.
 */
public abstract class ItemMyHealthCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cardRemainingCountTv;

  @NonNull
  public final android.widget.TextView cardTitleTv;

  @NonNull
  public final android.widget.TextView cardTotalCountTv;

  protected ItemMyHealthCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cardRemainingCountTv, android.widget.TextView cardTitleTv, android.widget.TextView cardTotalCountTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRemainingCountTv = cardRemainingCountTv;
    this.cardTitleTv = cardTitleTv;
    this.cardTotalCountTv = cardTotalCountTv;
  }

  @NonNull
  public static ItemMyHealthCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyHealthCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyHealthCardBinding>inflateInternal(inflater, R.layout.item_my_health_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyHealthCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyHealthCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMyHealthCardBinding>inflateInternal(inflater, R.layout.item_my_health_card, null, false, component);
  }

  public static ItemMyHealthCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyHealthCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyHealthCardBinding)bind(component, view, R.layout.item_my_health_card);
  }
}
