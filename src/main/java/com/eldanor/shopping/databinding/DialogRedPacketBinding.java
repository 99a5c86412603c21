/*
 * Holds typed references to the views of the dialog_red_packet layout: four images and four text
 * views. Static factories either inflate that layout or attach to a view already inflated from it,
 * each ending in a ViewDataBinding call keyed by R.layout.dialog_red_packet. The undeprecated
 * overloads fill in DataBindingUtil's default component and forward to the deprecated ones. Fields
 * are final, set once through the protected constructor by a subclass.
 */
package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class DialogRedPacketBinding extends ViewDataBinding {

    @NonNull

    public final ImageView ivBg;

    @NonNull

    public final ImageView ivCancel;

    @NonNull

    public final ImageView ivGo;

    @NonNull

    public final ImageView ivTop;

    @NonNull

    public final TextView tvPrice;

    @NonNull

    public final TextView tvTime;

    @NonNull

    public final TextView tvTitle;

    @NonNull

    public final TextView tvUnit;


    /**
     * Each view argument is stored as given with no null check; _localFieldCount tells
     * ViewDataBinding how many observable fields the subclass watches.
     */
    protected DialogRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBg, ImageView ivCancel, ImageView ivGo, ImageView ivTop, TextView tvPrice, TextView tvTime, TextView tvTitle, TextView tvUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivCancel = ivCancel;
        this.ivGo = ivGo;
        this.ivTop = ivTop;
        this.tvPrice = tvPrice;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvUnit = tvUnit;
    }

    @NonNull
    public static DialogRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the tree joins root; when false root only lends layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding registered for
        // R.layout.dialog_red_packet.
        return (DialogRedPacketBinding) ViewDataBinding.<DialogRedPacketBinding>inflateInternal(inflater, R.layout.dialog_red_packet, root, attachToRoot, component);
    }

    @NonNull

    public static DialogRedPacketBinding inflate(@NonNull LayoutInflater inflater) {

        // Parentless inflation, routed through the deprecated overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    @NonNull

    public static DialogRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        // Passes a null parent and false, so the returned view is never attached anywhere.
        return (DialogRedPacketBinding) ViewDataBinding.<DialogRedPacketBinding>inflateInternal(inflater, R.layout.dialog_red_packet, null, false, component);

    }


    @NonNull

    public static DialogRedPacketBinding bind(@NonNull View view) {

        // Use when the dialog_red_packet view already exists; nothing is inflated, the binding is
        // built over that view.
        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    @NonNull

    public static DialogRedPacketBinding bind(@NonNull View view, @Nullable Object component) {

        return (DialogRedPacketBinding) bind(component, view, R.layout.dialog_red_packet);

    }

}
