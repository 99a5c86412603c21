/*
 * Holds typed references to the close image and the RecyclerView of the dialog_share_goods layout,
 * and offers static factories that inflate that layout or wrap an already inflated view. Each
 * factory ends in a ViewDataBinding call keyed by R.layout.dialog_share_goods; the undeprecated
 * overloads pass DataBindingUtil's default component to the deprecated ones. The two final fields
 * are set once by a subclass through the protected constructor.
 */
package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldanor.shopping.R;

public abstract class DialogShareGoodsBinding extends ViewDataBinding {

    @NonNull

    public final ImageView ivClose;

    @NonNull

    public final RecyclerView recyclerView;


    /**
     * Both views are stored without null checks; _root and _localFieldCount pass unchanged to
     * ViewDataBinding.
     */
    protected DialogShareGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DialogShareGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogShareGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal returns the binding registered for this layout.
        return (DialogShareGoodsBinding) ViewDataBinding.<DialogShareGoodsBinding>inflateInternal(inflater, R.layout.dialog_share_goods, root, attachToRoot, component);
    }

    @NonNull

    public static DialogShareGoodsBinding inflate(@NonNull LayoutInflater inflater) {

        // Inflates without a parent via the deprecated overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    @NonNull

    public static DialogShareGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {

        return (DialogShareGoodsBinding) ViewDataBinding.<DialogShareGoodsBinding>inflateInternal(inflater, R.layout.dialog_share_goods, null, false, component);

    }


    @NonNull

    public static DialogShareGoodsBinding bind(@NonNull View view) {

        // Builds the binding over an existing dialog_share_goods view instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    @NonNull

    public static DialogShareGoodsBinding bind(@NonNull View view, @Nullable Object component) {

        return (DialogShareGoodsBinding) bind(component, view, R.layout.dialog_share_goods);

    }

}
