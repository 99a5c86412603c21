package com.eldanor.module_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.module_im.R;
import com.eldanor.widget.views.CircleImageView;

/**
 * Typed handle to the views of R.layout.addgroup_im_chat_mse_search_item.
 */
public abstract class AddgroupImChatMseSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView headIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView infoTv;

  protected AddgroupImChatMseSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView headIv, TextView nameTv, TextView infoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headIv = headIv;
    this.nameTv = nameTv;
    this.infoTv = infoTv;
  }

  @NonNull
  public static AddgroupImChatMseSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddgroupImChatMseSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddgroupImChatMseSearchItemBinding>inflateInternal(inflater, R.layout.addgroup_im_chat_mse_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static AddgroupImChatMseSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddgroupImChatMseSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AddgroupImChatMseSearchItemBinding>inflateInternal(inflater, R.layout.addgroup_im_chat_mse_search_item, null, false, component);
  }

  public static AddgroupImChatMseSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddgroupImChatMseSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddgroupImChatMseSearchItemBinding)bind(component, view, R.layout.addgroup_im_chat_mse_search_item);
  }
}
