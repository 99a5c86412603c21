package com.eldanor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.community.R;

/**
 * Typed handle to the views of R.layout.item_comment_list_all.
 */
public abstract class ItemCommentListAllBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFavour;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llFavour;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFavour;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vLine;

  protected ItemCommentListAllBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFavour, ImageView ivHead, ImageView ivMore, LinearLayout llFavour, TextView tvContent, TextView tvFavour, TextView tvName, TextView tvTime, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFavour = ivFavour;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.llFavour = llFavour;
    this.tvContent = tvContent;
    this.tvFavour = tvFavour;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @NonNull
  public static ItemCommentListAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentListAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentListAllBinding>inflateInternal(inflater, R.layout.item_comment_list_all, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentListAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentListAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentListAllBinding>inflateInternal(inflater, R.layout.item_comment_list_all, null, false, component);
  }

  public static ItemCommentListAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentListAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommentListAllBinding)bind(component, view, R.layout.item_comment_list_all);
  }
}
