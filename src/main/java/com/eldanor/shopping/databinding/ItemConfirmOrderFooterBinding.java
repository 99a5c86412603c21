/*
 * Declares the view references for the item_confirm_order_footer layout and the static entry
 * points that create a binding for it. Both inflate families end in
 * ViewDataBinding.inflateInternal with this layout id, and bind attaches to a view that already
 * holds the layout. The short overloads fill in DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated ones, which take the component directly. No variables or setters are declared,
 * so callers work with the fourteen public view fields themselves.
 */
package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class ItemConfirmOrderFooterBinding extends ViewDataBinding {

    // views
    public final LinearLayout llDeliveryTime;
    /**
     * Each view field is final and set exactly once by the constructor. The concrete subclass
     * supplies every one from its id table, so none is left unassigned.
     */
    public final TextView orderFooterDeliveryMode;
    public final LinearLayout orderFooterDeliveryRoot;
    public final EditText orderFooterEt;
    public final TextView orderFooterTv1;
    public final TextView orderFooterTv2;
    public final TextView orderFooterTv3;
    public final TextView orderFooterTv4;
    public final TextView orderFooterTvAmount;
    public final TextView orderFooterTvDiscount;
    public final TextView orderFooterTvFree;
    public final TextView orderFooterTvFreight;
    public final TextView tvDTitle;
    public final TextView tvTime;

    /**
     * _localFieldCount goes straight to ViewDataBinding and tells it how many observable fields
     * are tracked. The view parameters must arrive in exactly this order, because the subclass
     * passes its slots positionally.
     */
    protected ItemConfirmOrderFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llDeliveryTime
            , TextView orderFooterDeliveryMode
            , LinearLayout orderFooterDeliveryRoot
            , EditText orderFooterEt
            , TextView orderFooterTv1
            , TextView orderFooterTv2
            , TextView orderFooterTv3
            , TextView orderFooterTv4
            , TextView orderFooterTvAmount
            , TextView orderFooterTvDiscount
            , TextView orderFooterTvFree
            , TextView orderFooterTvFreight
            , TextView tvDTitle
            , TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDeliveryTime = llDeliveryTime;
        this.orderFooterDeliveryMode = orderFooterDeliveryMode;
        this.orderFooterDeliveryRoot = orderFooterDeliveryRoot;
        this.orderFooterEt = orderFooterEt;
        this.orderFooterTv1 = orderFooterTv1;
        this.orderFooterTv2 = orderFooterTv2;
        this.orderFooterTv3 = orderFooterTv3;
        this.orderFooterTv4 = orderFooterTv4;
        this.orderFooterTvAmount = orderFooterTvAmount;
        this.orderFooterTvDiscount = orderFooterTvDiscount;
        this.orderFooterTvFree = orderFooterTvFree;
        this.orderFooterTvFreight = orderFooterTvFreight;
        this.tvDTitle = tvDTitle;
        this.tvTime = tvTime;
    }

    /**
     * Inflates with the default component. When attachToRoot is false, root only supplies layout
     * parameters and the caller adds the view itself.
     */
    public static ItemConfirmOrderFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemConfirmOrderFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on this layout id producing a binding of this type.
        return (ItemConfirmOrderFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_confirm_order_footer, root, attachToRoot, bindingComponent);
    }
    public static ItemConfirmOrderFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemConfirmOrderFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the root view gets no layout parameters
        // from a parent.
        return (ItemConfirmOrderFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_confirm_order_footer, null, false, bindingComponent);
    }
    public static ItemConfirmOrderFooterBinding bind(@NonNull View view) {
        // Expects view to be the root of an already inflated item_confirm_order_footer layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemConfirmOrderFooterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemConfirmOrderFooterBinding)bind(bindingComponent, view, R.layout.item_confirm_order_footer);
    }
}
