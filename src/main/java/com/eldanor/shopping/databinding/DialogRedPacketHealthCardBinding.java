/*
 * Holds typed references to the views of the dialog_red_packet_health_card layout: two buttons, a
 * ConstraintLayout, a close image and three text views. Static factories either inflate that
 * layout or wrap a view already inflated from it; each path ends in a ViewDataBinding call keyed
 * by R.layout.dialog_red_packet_health_card. The undeprecated overloads fill in DataBindingUtil's
 * default component and forward to the deprecated ones. A subclass sets the final fields once
 * through the protected constructor.
 */
package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class DialogRedPacketHealthCardBinding extends ViewDataBinding {

    @NonNull

    public final Button btLeft;

    @NonNull

    public final Button btRight;

    /**
     * clBg is a ConstraintLayout inside the dialog, not its root; the root view is not exposed by
     * this type.
     */
    @NonNull

    public final ConstraintLayout clBg;

    @NonNull

    public final ImageView ivCancel;

    @NonNull

    public final TextView tvDesc;

    @NonNull

    public final TextView tvTip;

    @NonNull

    public final TextView tvTitle;


    /**
     * Views are stored as passed, without null checks; _root and _localFieldCount go unchanged to
     * ViewDataBinding.
     */
    protected DialogRedPacketHealthCardBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btLeft, Button btRight, ConstraintLayout clBg, ImageView ivCancel, TextView tvDesc, TextView tvTip, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btLeft = btLeft;
        this.btRight = btRight;
        this.clBg = clBg;
        this.ivCancel = ivCancel;
        this.tvDesc = tvDesc;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogRedPacketHealthCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false lets root only provide layout parameters,
        // and a null root gives a detached view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRedPacketHealthCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the binding registered for this layout id, which is why the cast
        // to this type holds.
        return (DialogRedPacketHealthCardBinding) ViewDataBinding.<DialogRedPacketHealthCardBinding>inflateInternal(inflater, R.layout.dialog_red_packet_health_card, root, attachToRoot, component);
    }

    @NonNull

    public static DialogRedPacketHealthCardBinding inflate(@NonNull LayoutInflater inflater) {

        // Inflates with no parent through the deprecated overload, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    @NonNull

    public static DialogRedPacketHealthCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        // Null parent and false mean the new view is returned unattached.
        return (DialogRedPacketHealthCardBinding) ViewDataBinding.<DialogRedPacketHealthCardBinding>inflateInternal(inflater, R.layout.dialog_red_packet_health_card, null, false, component);

    }


    @NonNull

    public static DialogRedPacketHealthCardBinding bind(@NonNull View view) {

        // Builds the binding over an existing view from dialog_red_packet_health_card instead of
        // inflating anew.
        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    @NonNull

    public static DialogRedPacketHealthCardBinding bind(@NonNull View view, @Nullable Object component) {

        return (DialogRedPacketHealthCardBinding) bind(component, view, R.layout.dialog_red_packet_health_card);

    }

}
