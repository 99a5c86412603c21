/*
 * Holds typed references to the views of the fragment_my layout: ten public final fields set once
 * by the protected constructor, plus static factories that either inflate that layout or wrap a
 * view already inflated from it. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the fragment_my layout id. A concrete subclass such as
 * FragmentMyBindingImpl finds each view in the hierarchy and passes it to the constructor.
 */
package com.eldanor.yeahgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldanor.yeahgo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerBg;

  @NonNull
  public final ImageView headerImgSmall;

  @NonNull
  public final ImageView messageImg;

  @NonNull
  public final RelativeLayout messageLayout;

  @NonNull
  public final TextView msgCount;

  @NonNull
  public final TextView myTitleTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageView settingImg;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Only subclasses call this, passing the views already cast and in field-declaration order.
   * _localFieldCount tells the base class how many observable fields to track;
   * FragmentMyBindingImpl passes 0.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerBg, ImageView headerImgSmall, ImageView messageImg,
      RelativeLayout messageLayout, TextView msgCount, TextView myTitleTv,
      RecyclerView recyclerView, SmartRefreshLayout refresh, ImageView settingImg,
      ConstraintLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBg = headerBg;
    this.headerImgSmall = headerImgSmall;
    this.messageImg = messageImg;
    this.messageLayout = messageLayout;
    this.msgCount = msgCount;
    this.myTitleTv = myTitleTv;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.settingImg = settingImg;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
    // parameters, and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_my and returns the binding through inflateInternal's generic type
    // parameter.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must place the returned
    // root view in a container.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_my and casts the library's generic result to
    // this type.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
