/*
 * Declares six text view references for the item_confirm_order_footer_fresh layout and the static
 * factories that inflate or bind it. The overloads without a component forward to the deprecated
 * ones using DataBindingUtil.getDefaultComponent(). Those call ViewDataBinding.inflateInternal, or
 * bind, with the layout id and cast the result to this type.
 */
package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public abstract class ItemConfirmOrderFooterFreshBinding extends ViewDataBinding {

    // views
    public final TextView tvA;
    /**
     * The fields are final and assigned once in the constructor, in parameter order.
     */
    public final TextView tvAmount;
    public final TextView tvB;
    public final TextView tvBrokerage;
    public final TextView tvYongjin;
    public final TextView tvYunfei;

    /**
     * The parameters come in alphabetical field order. The concrete subclass passes its slots to
     * match this order, not its slot numbering.
     */
    protected ItemConfirmOrderFooterFreshBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvA
            , TextView tvAmount
            , TextView tvB
            , TextView tvBrokerage
            , TextView tvYongjin
            , TextView tvYunfei
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvA = tvA;
        this.tvAmount = tvAmount;
        this.tvB = tvB;
        this.tvBrokerage = tvBrokerage;
        this.tvYongjin = tvYongjin;
        this.tvYunfei = tvYunfei;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root. When root is non-null, it
     * supplies the layout parameters either way.
     */
    public static ItemConfirmOrderFooterFreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemConfirmOrderFooterFreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on this layout id producing a binding of this type.
        return (ItemConfirmOrderFooterFreshBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_confirm_order_footer_fresh, root, attachToRoot, bindingComponent);
    }
    public static ItemConfirmOrderFooterFreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemConfirmOrderFooterFreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // There is no parent, so the root view is created without parent layout parameters.
        return (ItemConfirmOrderFooterFreshBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_confirm_order_footer_fresh, null, false, bindingComponent);
    }
    public static ItemConfirmOrderFooterFreshBinding bind(@NonNull View view) {
        // Expects view to be the root of an already inflated item_confirm_order_footer_fresh
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemConfirmOrderFooterFreshBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemConfirmOrderFooterFreshBinding)bind(bindingComponent, view, R.layout.item_confirm_order_footer_fresh);
    }
}
