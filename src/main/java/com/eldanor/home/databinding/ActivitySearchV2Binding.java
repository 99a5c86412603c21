package com.eldanor.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.home.R;

/**
 * Typed handle to the views of R.layout.activity_search_v2.
 */
public abstract class ActivitySearchV2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView deleteSearchImg;

  @NonNull
  public final android.widget.LinearLayout etLayout;

  @NonNull
  public final android.widget.FrameLayout fragment;

  @NonNull
  public final android.widget.TextView keyWordTv;

  @NonNull
  public final android.widget.EditText keywordEt;

  @NonNull
  public final android.widget.FrameLayout keywordLayout;

  @NonNull
  public final android.widget.ImageView searchBackImg;

  @NonNull
  public final android.widget.TextView searchTv;

  @NonNull
  public final android.view.View statusBar;

  protected ActivitySearchV2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView deleteSearchImg, android.widget.LinearLayout etLayout, android.widget.FrameLayout fragment, android.widget.TextView keyWordTv, android.widget.EditText keywordEt, android.widget.FrameLayout keywordLayout, android.widget.ImageView searchBackImg, android.widget.TextView searchTv, android.view.View statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteSearchImg = deleteSearchImg;
    this.etLayout = etLayout;
    this.fragment = fragment;
    this.keyWordTv = keyWordTv;
    this.keywordEt = keywordEt;
    this.keywordLayout = keywordLayout;
    this.searchBackImg = searchBackImg;
    this.searchTv = searchTv;
    this.statusBar = statusBar;
  }

  @NonNull
  public static ActivitySearchV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchV2Binding>inflateInternal(inflater, R.layout.activity_search_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchV2Binding>inflateInternal(inflater, R.layout.activity_search_v2, null, false, component);
  }

  public static ActivitySearchV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchV2Binding)bind(component, view, R.layout.activity_search_v2);
  }
}
