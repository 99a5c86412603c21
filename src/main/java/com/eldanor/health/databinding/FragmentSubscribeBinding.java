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
 * Typed handle to the views of R.layout.fragment_subscribe.
 */
public abstract class FragmentSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView callPhoneImg;

  @NonNull
  public final android.widget.LinearLayout descLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView deviceRv;

  @NonNull
  public final android.widget.LinearLayout emptyLayout;

  @NonNull
  public final android.widget.LinearLayout headerLayout;

  @NonNull
  public final android.widget.ImageView leftTitleImg;

  @NonNull
  public final android.widget.ImageView navigationImg;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;

  @NonNull
  public final android.widget.TextView selectedStoreTv;

  @NonNull
  public final android.widget.ImageView showStatusImg;

  @NonNull
  public final android.widget.TextView showStatusTv;

  @NonNull
  public final android.widget.TextView storeAddressTv;

  @NonNull
  public final android.widget.TextView storeDescTv;

  @NonNull
  public final android.widget.LinearLayout storeLayout;

  @NonNull
  public final android.widget.ImageView storeLogoImg;

  @NonNull
  public final android.widget.TextView storeNameTv;

  @NonNull
  public final android.widget.TextView txtMainTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView weekRv;

  protected FragmentSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView callPhoneImg, android.widget.LinearLayout descLayout, androidx.recyclerview.widget.RecyclerView deviceRv, android.widget.LinearLayout emptyLayout, android.widget.LinearLayout headerLayout, android.widget.ImageView leftTitleImg, android.widget.ImageView navigationImg, com.scwang.smartrefresh.layout.SmartRefreshLayout refresh, android.widget.TextView selectedStoreTv, android.widget.ImageView showStatusImg, android.widget.TextView showStatusTv, android.widget.TextView storeAddressTv, android.widget.TextView storeDescTv, android.widget.LinearLayout storeLayout, android.widget.ImageView storeLogoImg, android.widget.TextView storeNameTv, android.widget.TextView txtMainTitle, androidx.recyclerview.widget.RecyclerView weekRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callPhoneImg = callPhoneImg;
    this.descLayout = descLayout;
    this.deviceRv = deviceRv;
    this.emptyLayout = emptyLayout;
    this.headerLayout = headerLayout;
    this.leftTitleImg = leftTitleImg;
    this.navigationImg = navigationImg;
    this.refresh = refresh;
    this.selectedStoreTv = selectedStoreTv;
    this.showStatusImg = showStatusImg;
    this.showStatusTv = showStatusTv;
    this.storeAddressTv = storeAddressTv;
    this.storeDescTv = storeDescTv;
    this.storeLayout = storeLayout;
    this.storeLogoImg = storeLogoImg;
    this.storeNameTv = storeNameTv;
    this.txtMainTitle = txtMainTitle;
    this.weekRv = weekRv;
  }

  @NonNull
  public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscribeBinding>inflateInternal(inflater, R.layout.fragment_subscribe, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSubscribeBinding>inflateInternal(inflater, R.layout.fragment_subscribe, null, false, component);
  }

  public static FragmentSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSubscribeBinding)bind(component, view, R.layout.fragment_subscribe);
  }
}
