package com.eldanor.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.widgets.R;

public abstract class YgRatingBarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ratingImg1;

  @NonNull
  public final android.widget.ImageView ratingImg2;

  @NonNull
  public final android.widget.ImageView ratingImg3;

  @NonNull
  public final android.widget.ImageView ratingImg4;

  @NonNull
  public final android.widget.ImageView ratingImg5;

  protected YgRatingBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ratingImg1,
      android.widget.ImageView ratingImg2,
      android.widget.ImageView ratingImg3,
      android.widget.ImageView ratingImg4,
      android.widget.ImageView ratingImg5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingImg1 = ratingImg1;
    this.ratingImg2 = ratingImg2;
    this.ratingImg3 = ratingImg3;
    this.ratingImg4 = ratingImg4;
    this.ratingImg5 = ratingImg5;
  }

  @NonNull
  public static YgRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YgRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YgRatingBarBinding>inflateInternal(inflater, R.layout.yg_rating_bar, root, attachToRoot, component);
  }

  @NonNull
  public static YgRatingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YgRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YgRatingBarBinding>inflateInternal(inflater, R.layout.yg_rating_bar, null, false, component);
  }

  public static YgRatingBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YgRatingBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (YgRatingBarBinding)bind(component, view, R.layout.yg_rating_bar);
  }
}
