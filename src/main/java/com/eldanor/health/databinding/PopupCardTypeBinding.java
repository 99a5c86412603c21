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
 * Typed handle to the views of R.layout.popup_card_type.
 */
public abstract class PopupCardTypeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView goodsTypeRv;

  protected PopupCardTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView goodsTypeRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsTypeRv = goodsTypeRv;
  }

  @NonNull
  public static PopupCardTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCardTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupCardTypeBinding>inflateInternal(inflater, R.layout.popup_card_type, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCardTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupCardTypeBinding>inflateInternal(inflater, R.layout.popup_card_type, null, false, component);
  }

  public static PopupCardTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCardTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupCardTypeBinding)bind(component, view, R.layout.popup_card_type);
  }
}
