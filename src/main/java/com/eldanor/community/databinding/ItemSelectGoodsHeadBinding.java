package com.eldanor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.community.R;

/**
 * Typed handle to the views of R.layout.item_select_goods_head.
 */
public abstract class ItemSelectGoodsHeadBinding extends ViewDataBinding {
  protected ItemSelectGoodsHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSelectGoodsHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectGoodsHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectGoodsHeadBinding>inflateInternal(inflater, R.layout.item_select_goods_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectGoodsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectGoodsHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectGoodsHeadBinding>inflateInternal(inflater, R.layout.item_select_goods_head, null, false, component);
  }

  public static ItemSelectGoodsHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectGoodsHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectGoodsHeadBinding)bind(component, view, R.layout.item_select_goods_head);
  }
}
