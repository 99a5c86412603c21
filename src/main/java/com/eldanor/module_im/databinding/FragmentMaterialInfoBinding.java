package com.eldanor.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.eldanor.module_im.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed handle to the views of R.layout.fragment_material_info.
 */
public abstract class FragmentMaterialInfoBinding extends ViewDataBinding {
  @NonNull
  public final View btDownload;

  @NonNull
  public final View btShare;

  @NonNull
  public final RecyclerView container;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  protected FragmentMaterialInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, View btDownload, View btShare, RecyclerView container, ImageView ivImg, RecyclerView recyclerView, SmartRefreshLayout smartRefresh, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDownload = btDownload;
    this.btShare = btShare;
    this.container = container;
    this.ivImg = ivImg;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentMaterialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaterialInfoBinding>inflateInternal(inflater, R.layout.fragment_material_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaterialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaterialInfoBinding>inflateInternal(inflater, R.layout.fragment_material_info, null, false, component);
  }

  public static FragmentMaterialInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaterialInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMaterialInfoBinding)bind(component, view, R.layout.fragment_material_info);
  }
}
