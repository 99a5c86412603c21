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
 * Typed handle to the views of R.layout.item_sub_detail_banner.
 */
public abstract class ItemSubDetailBannerBinding extends ViewDataBinding {
  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final com.eldanor.widget.views.AutoRollRecyclerView rollRecycler;

  protected ItemSubDetailBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.youth.banner.Banner banner, com.eldanor.widget.views.AutoRollRecyclerView rollRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.rollRecycler = rollRecycler;
  }

  @NonNull
  public static ItemSubDetailBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubDetailBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubDetailBannerBinding>inflateInternal(inflater, R.layout.item_sub_detail_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubDetailBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubDetailBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSubDetailBannerBinding>inflateInternal(inflater, R.layout.item_sub_detail_banner, null, false, component);
  }

  public static ItemSubDetailBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubDetailBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSubDetailBannerBinding)bind(component, view, R.layout.item_sub_detail_banner);
  }
}
