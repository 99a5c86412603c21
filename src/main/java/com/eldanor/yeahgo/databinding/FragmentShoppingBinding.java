/*
 * Holds typed references to the views of the fragment_shopping layout, together with the binding
 * of its included popup layout and a ShoppingViewModel variable. The static inflate and bind
 * methods create an instance for that layout through ViewDataBinding. The concrete subclass
 * supplies the constructor arguments and implements setViewModel, which stores the model in
 * mViewModel for getViewModel to return. Views are public final fields, so callers read them
 * directly after inflation and cannot replace them.
 */
package com.eldanor.yeahgo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldanor.yeahgo.R;
import com.eldanor.yeahgo.ui.fragment.shopping.ShoppingViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentShoppingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrowImg;
    @NonNull
    public final ImageView backImg;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final Button btSure;
    @NonNull
    public final ImageView cartDeleteImg;
    @NonNull
    public final LinearLayout cartDeleteLayout;
    @NonNull
    public final TextView cartDeleteTv;
    @NonNull
    public final RelativeLayout cartLayout;
    @NonNull
    public final RecyclerView hotRecycler;
    @NonNull
    public final LinearLayout llAmount;
    /**
     * This is a nested binding rather than a view; the subclass keeps its invalidation, pending
     * state and lifecycle owner in step with this binding.
     */
    @NonNull
    public final PopShopHomeBinding popupLayout;

    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final LinearLayout selectedAddLayout;
    @NonNull
    public final ImageView selectedImg;
    @NonNull
    public final LinearLayout shoppingHeadLayout;

    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvSale;

    /**
     * The subclass's setViewModel writes this field, and it stays null until that call;
     * getViewModel returns it unchanged.
     */
    @Bindable
    protected ShoppingViewModel mViewModel;

    /**
     * Parameters follow the field declaration order, which is sorted by name and differs from the
     * order of views in the layout. Two swapped arguments of the same type would still compile and
     * bind the wrong view. _localFieldCount is the number of observed slots to reserve; the
     * shopping subclass passes 4.
     */
    protected FragmentShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowImg, ImageView backImg, LinearLayout bottomLayout, Button btSure, ImageView cartDeleteImg, LinearLayout cartDeleteLayout, TextView cartDeleteTv, RelativeLayout cartLayout, RecyclerView hotRecycler, LinearLayout llAmount, PopShopHomeBinding popupLayout, SmartRefreshLayout refresh, LinearLayout selectedAddLayout, ImageView selectedImg, LinearLayout shoppingHeadLayout, TextView tvAmount, TextView tvSale) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImg = arrowImg;
        this.backImg = backImg;
        this.bottomLayout = bottomLayout;
        this.btSure = btSure;
        this.cartDeleteImg = cartDeleteImg;
        this.cartDeleteLayout = cartDeleteLayout;
        this.cartDeleteTv = cartDeleteTv;
        this.cartLayout = cartLayout;
        this.hotRecycler = hotRecycler;
        this.llAmount = llAmount;
        this.popupLayout = popupLayout;

        this.refresh = refresh;
        this.selectedAddLayout = selectedAddLayout;
        this.selectedImg = selectedImg;
        this.shoppingHeadLayout = shoppingHeadLayout;
        this.tvAmount = tvAmount;
        this.tvSale = tvSale;
    }

    /**
     * The shopping subclass stores the model, sets a dirty bit and requests a rebind. Storing the
     * model alone would leave the views on the old values until something else triggers a rebind.
     */
    public abstract void setViewModel(@Nullable ShoppingViewModel viewModel);

    @Nullable
    public ShoppingViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentShoppingBinding>inflateInternal(inflater, R.layout.fragment_shopping, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentShoppingBinding>inflateInternal(inflater, R.layout.fragment_shopping, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_shopping, using the default component.
     */
    public static FragmentShoppingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static FragmentShoppingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentShoppingBinding) bind(component, view, R.layout.fragment_shopping);
    }
}
