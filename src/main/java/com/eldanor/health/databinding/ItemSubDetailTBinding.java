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
 * Typed handle to the views of R.layout.item_sub_detail_t.
 */
public abstract class ItemSubDetailTBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView introductionTv;

  protected ItemSubDetailTBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView introductionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.introductionTv = introductionTv;
  }

  @NonNull
  public static ItemSubDetailTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubDetailTBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubDetailTBinding>inflateInternal(inflater, R.layout.item_sub_detail_t, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubDetailTBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubDetailTBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSubDetailTBinding>inflateInternal(inflater, R.layout.item_sub_detail_t, null, false, component);
  }

  public static ItemSubDetailTBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubDetailTBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSubDetailTBinding)bind(component, view, R.layout.item_sub_detail_t);
  }
}
