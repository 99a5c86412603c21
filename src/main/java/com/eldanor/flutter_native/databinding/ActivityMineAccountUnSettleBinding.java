package com.eldanor.flutter_native.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.eldanor.flutter_native.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed handle to the views of R.layout.activity_mine_account_un_settle.
 */
public abstract class ActivityMineAccountUnSettleBinding extends ViewDataBinding {
  @NonNull
  public final Button btOk;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  protected ActivityMineAccountUnSettleBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btOk, RecyclerView recyclerView, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @NonNull
  public static ActivityMineAccountUnSettleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineAccountUnSettleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineAccountUnSettleBinding>inflateInternal(inflater, R.layout.activity_mine_account_un_settle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineAccountUnSettleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineAccountUnSettleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineAccountUnSettleBinding>inflateInternal(inflater, R.layout.activity_mine_account_un_settle, null, false, component);
  }

  public static ActivityMineAccountUnSettleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineAccountUnSettleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMineAccountUnSettleBinding)bind(component, view, R.layout.activity_mine_account_un_settle);
  }
}
