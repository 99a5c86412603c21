package com.eldanor.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.eldanor.community.R;

/**
 * Typed handle to the views of R.layout.item_community_life_circle.
 */
public abstract class ItemCommunityLifeCircleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView communityIconImg;

  @NonNull
  public final TextView communityPostTv;

  @NonNull
  public final TextView communityTitleTv;

  protected ItemCommunityLifeCircleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView communityIconImg, TextView communityPostTv, TextView communityTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityIconImg = communityIconImg;
    this.communityPostTv = communityPostTv;
    this.communityTitleTv = communityTitleTv;
  }

  @NonNull
  public static ItemCommunityLifeCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityLifeCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityLifeCircleBinding>inflateInternal(inflater, R.layout.item_community_life_circle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommunityLifeCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommunityLifeCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityLifeCircleBinding>inflateInternal(inflater, R.layout.item_community_life_circle, null, false, component);
  }

  public static ItemCommunityLifeCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityLifeCircleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommunityLifeCircleBinding)bind(component, view, R.layout.item_community_life_circle);
  }
}
