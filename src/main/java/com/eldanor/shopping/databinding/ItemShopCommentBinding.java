package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class ItemShopCommentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivImg;
    @NonNull
    public final android.widget.LinearLayout linear;
    @NonNull
    public final com.eldanor.widget.views.YGRatingBar ratingBarView;
    @NonNull
    public final android.widget.HorizontalScrollView scrollView;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvName;

    protected ItemShopCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivImg
            , android.widget.LinearLayout linear
            , com.eldanor.widget.views.YGRatingBar ratingBarView
            , android.widget.HorizontalScrollView scrollView
            , android.widget.TextView tvContent
            , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
        this.linear = linear;
        this.ratingBarView = ratingBarView;
        this.scrollView = scrollView;
        this.tvContent = tvContent;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemShopCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShopCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemShopCommentBinding>inflateInternal(inflater, R.layout.item_shop_comment, root, attachToRoot, component);
    }

    @NonNull
    public static ItemShopCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemShopCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemShopCommentBinding>inflateInternal(inflater, R.layout.item_shop_comment, null, false, component);
    }

    public static ItemShopCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShopCommentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemShopCommentBinding) bind(component, view, R.layout.item_shop_comment);
    }
}
