package com.eldanor.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.eldanor.module_im.R;

/**
 * Typed handle to the views of R.layout.popup_start_chat.
 */
public abstract class PopupStartChatBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView goodsTypeRv;

  protected PopupStartChatBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView goodsTypeRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsTypeRv = goodsTypeRv;
  }

  @NonNull
  public static PopupStartChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupStartChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupStartChatBinding>inflateInternal(inflater, R.layout.popup_start_chat, root, attachToRoot, component);
  }

  @NonNull
  public static PopupStartChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupStartChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupStartChatBinding>inflateInternal(inflater, R.layout.popup_start_chat, null, false, component);
  }

  public static PopupStartChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupStartChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupStartChatBinding)bind(component, view, R.layout.popup_start_chat);
  }
}
