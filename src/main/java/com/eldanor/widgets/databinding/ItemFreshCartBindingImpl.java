package com.eldanor.widgets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldanor.widgets.R;

public class ItemFreshCartBindingImpl extends ItemFreshCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fresh_clear_layout, 1);
        sViewsWithIds.put(R.id.fresh_all_check_img, 2);
        sViewsWithIds.put(R.id.fresh_cart_select_all_tv, 3);
        sViewsWithIds.put(R.id.remove_failure_goods_tv, 4);
        sViewsWithIds.put(R.id.cart_goods_cb, 5);
        sViewsWithIds.put(R.id.cart_goods_img, 6);
        sViewsWithIds.put(R.id.pre_sale_img, 7);
        sViewsWithIds.put(R.id.failure_tv, 8);
        sViewsWithIds.put(R.id.goods_name_tv, 9);
        sViewsWithIds.put(R.id.goods_desc_tv, 10);
        sViewsWithIds.put(R.id.order_limit_tip, 11);
        sViewsWithIds.put(R.id.cart_goods_current_price_tv, 12);
        sViewsWithIds.put(R.id.cart_goods_original_price_tv, 13);
        sViewsWithIds.put(R.id.sub_total_layout, 14);
        sViewsWithIds.put(R.id.count_layout, 15);
        sViewsWithIds.put(R.id.goods_minus_layout, 16);
        sViewsWithIds.put(R.id.goods_minus_img, 17);
        sViewsWithIds.put(R.id.goods_count_tv, 18);
        sViewsWithIds.put(R.id.goods_add_layout, 19);
        sViewsWithIds.put(R.id.goods_add_img, 20);
        sViewsWithIds.put(R.id.divider_view, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFreshCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemFreshCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
