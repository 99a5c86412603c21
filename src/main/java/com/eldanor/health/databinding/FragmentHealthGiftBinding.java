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
 * Typed handle to the views of R.layout.fragment_health_gift.
 */
public abstract class FragmentHealthGiftBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView buyCardRuleTv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView healthCardRv;

  @NonNull
  public final com.eldanor.widget.views.YGHealthTipView healthTip;

  @NonNull
  public final android.widget.TextView myCardTv;

  @NonNull
  public final android.widget.TextView myShareTv;

  @NonNull
  public final android.widget.TextView nearByStoreTv;

  @NonNull
  public final android.widget.LinearLayout noMoreLayout;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.Button scanQrBt;

  @NonNull
  public final android.widget.TextView shareHealthCardTv;

  protected FragmentHealthGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView buyCardRuleTv, androidx.recyclerview.widget.RecyclerView healthCardRv, com.eldanor.widget.views.YGHealthTipView healthTip, android.widget.TextView myCardTv, android.widget.TextView myShareTv, android.widget.TextView nearByStoreTv, android.widget.LinearLayout noMoreLayout, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.widget.Button scanQrBt, android.widget.TextView shareHealthCardTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyCardRuleTv = buyCardRuleTv;
    this.healthCardRv = healthCardRv;
    this.healthTip = healthTip;
    this.myCardTv = myCardTv;
    this.myShareTv = myShareTv;
    this.nearByStoreTv = nearByStoreTv;
    this.noMoreLayout = noMoreLayout;
    this.refreshLayout = refreshLayout;
    this.scanQrBt = scanQrBt;
    this.shareHealthCardTv = shareHealthCardTv;
  }

  @NonNull
  public static FragmentHealthGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthGiftBinding>inflateInternal(inflater, R.layout.fragment_health_gift, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHealthGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthGiftBinding>inflateInternal(inflater, R.layout.fragment_health_gift, null, false, component);
  }

  public static FragmentHealthGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHealthGiftBinding)bind(component, view, R.layout.fragment_health_gift);
  }
}
