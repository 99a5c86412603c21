/*
 * Holds typed references to the views of the dialog_single_about layout: a cancel image, a divider
 * view, a RecyclerView and two text views. Static factories either inflate that layout or attach
 * to a view already inflated from it, each ending in a ViewDataBinding call keyed by
 * R.layout.dialog_single_about. The undeprecated overloads supply DataBindingUtil's default
 * component and delegate to the deprecated ones. A subclass assigns the final fields once through
 * the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.eldanor.shopping.R;

public abstract class DialogSingleAboutBinding extends ViewDataBinding {

    @NonNull

    public final ImageView cancelImg;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull

    public final View lineView;

    @NonNull

    public final RecyclerView singleAboutRv;

    @NonNull

    public final TextView sizeTipsTv;

    @NonNull

    public final TextView titleTv;


    /**
     * Views are kept as passed, without null checks; _root and _localFieldCount go directly to
     * ViewDataBinding.
     */
    protected DialogSingleAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cancelImg, View lineView, RecyclerView singleAboutRv, TextView sizeTipsTv, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelImg = cancelImg;
        this.lineView = lineView;
        this.singleAboutRv = singleAboutRv;
        this.sizeTipsTv = sizeTipsTv;
        this.titleTv = titleTv;
    }

    @NonNull
    public static DialogSingleAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root; with false root only gives layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSingleAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal creates the binding registered for this layout id, so the cast to this
        // type holds.
        return (DialogSingleAboutBinding) ViewDataBinding.<DialogSingleAboutBinding>inflateInternal(inflater, R.layout.dialog_single_about, root, attachToRoot, component);
    }

    @NonNull

    public static DialogSingleAboutBinding inflate(@NonNull LayoutInflater inflater) {

        // Inflates with no parent, through the deprecated overload and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    @NonNull

    public static DialogSingleAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        // A null parent and false leave the returned view unattached.
        return (DialogSingleAboutBinding) ViewDataBinding.<DialogSingleAboutBinding>inflateInternal(inflater, R.layout.dialog_single_about, null, false, component);

    }


    @NonNull

    public static DialogSingleAboutBinding bind(@NonNull View view) {

        // Wraps an existing dialog_single_about view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    @NonNull

    public static DialogSingleAboutBinding bind(@NonNull View view, @Nullable Object component) {

        return (DialogSingleAboutBinding) bind(component, view, R.layout.dialog_single_about);

    }

}
