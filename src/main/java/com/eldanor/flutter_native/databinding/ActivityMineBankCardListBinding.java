package com.eldanor.flutter_native.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.flutter_native.R;
import com.eldanor.widget.views.CircleImageView;

/**
 * Typed handle to the views of R.layout.activity_mine_bank_card_list.
 */
public abstract class ActivityMineBankCardListBinding extends ViewDataBinding {
  @NonNull
  public final Button btUnbind;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  protected ActivityMineBankCardListBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btUnbind, CardView cardView, CircleImageView ivIcon, TextView tvCardNo, TextView tvDesc, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btUnbind = btUnbind;
    this.cardView = cardView;
    this.ivIcon = ivIcon;
    this.tvCardNo = tvCardNo;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityMineBankCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineBankCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineBankCardListBinding>inflateInternal(inflater, R.layout.activity_mine_bank_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineBankCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineBankCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineBankCardListBinding>inflateInternal(inflater, R.layout.activity_mine_bank_card_list, null, false, component);
  }

  public static ActivityMineBankCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineBankCardListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMineBankCardListBinding)bind(component, view, R.layout.activity_mine_bank_card_list);
  }
}
