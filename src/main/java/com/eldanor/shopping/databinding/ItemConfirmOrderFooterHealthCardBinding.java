/*
 * Declares twelve view references for the item_confirm_order_footer_health_card layout, including
 * a RecyclerView and two LinearLayout sections, plus the static factories that inflate or bind it.
 * The plain overloads supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones. Those call ViewDataBinding.inflateInternal, or bind, with this layout id and cast the
 * result. No variables or setters are declared, so callers fill the views through these fields.
 */
package com.eldanor.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldanor.shopping.R;

public abstract class ItemConfirmOrderFooterHealthCardBinding extends ViewDataBinding {

    // views
    public final LinearLayout llHealthLayout;
    /**
     * Every view field is final and set once in the constructor. No adapter or layout manager is
     * given to the RecyclerView in this class.
     */
    public final LinearLayout llStoreLayout;
    public final TextView orderFooterTv1;
    public final TextView orderFooterTv3;
    public final TextView orderFooterTvAmount;
    public final TextView orderFooterTvFreight;
    public final RecyclerView recyclerHealth;
    public final TextView tvHealthAddress;
    public final TextView tvHealthBuyDesc;
    public final TextView tvHealthName;
    public final TextView tvHealthPhone;
    public final TextView tvHealthStoreNo;

    /**
     * The parameters follow alphabetical field order, and the concrete subclass matches that order
     * when it passes its slots.
     */
    protected ItemConfirmOrderFooterHealthCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llHealthLayout
            , LinearLayout llStoreLayout
            , TextView orderFooterTv1
            , TextView orderFooterTv3
            , TextView orderFooterTvAmount
            , TextView orderFooterTvFreight
            , RecyclerView recyclerHealth
            , TextView tvHealthAddress
            , TextView tvHealthBuyDesc
            , TextView tvHealthName
            , TextView tvHealthPhone
            , TextView tvHealthStoreNo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llHealthLayout = llHealthLayout;
        this.llStoreLayout = llStoreLayout;
        this.orderFooterTv1 = orderFooterTv1;
        this.orderFooterTv3 = orderFooterTv3;
        this.orderFooterTvAmount = orderFooterTvAmount;
        this.orderFooterTvFreight = orderFooterTvFreight;
        this.recyclerHealth = recyclerHealth;
        this.tvHealthAddress = tvHealthAddress;
        this.tvHealthBuyDesc = tvHealthBuyDesc;
        this.tvHealthName = tvHealthName;
        this.tvHealthPhone = tvHealthPhone;
        this.tvHealthStoreNo = tvHealthStoreNo;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view
     * itself.
     */
    public static ItemConfirmOrderFooterHealthCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemConfirmOrderFooterHealthCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on this layout id producing a binding of this type.
        return (ItemConfirmOrderFooterHealthCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_confirm_order_footer_health_card, root, attachToRoot, bindingComponent);
    }
    public static ItemConfirmOrderFooterHealthCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemConfirmOrderFooterHealthCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so no parent layout parameters are applied.
        return (ItemConfirmOrderFooterHealthCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_confirm_order_footer_health_card, null, false, bindingComponent);
    }
    public static ItemConfirmOrderFooterHealthCardBinding bind(@NonNull View view) {
        // Expects view to be the root of an already inflated item_confirm_order_footer_health_card
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemConfirmOrderFooterHealthCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemConfirmOrderFooterHealthCardBinding)bind(bindingComponent, view, R.layout.item_confirm_order_footer_health_card);
    }
}
