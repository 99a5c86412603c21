/*
 * Concrete binding for item_shop_home, whose root is a CardView. It maps six view ids to slots 1
 * to 6 and lets mapBindings fill a seven-slot array in one walk of the tree. It then hands those
 * views to the parent in that class's parameter order and keeps slot 0 as the root. Without
 * variables, binding work is limited to one dirty flag, read and written under the instance lock.
 * invalidateAll sets the flag and schedules a rebind, and executeBindings clears it.
 */
package com.eldanor.yeahgo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldanor.yeahgo.R;

public class ItemShopHomeBindingImpl extends ItemShopHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hot_goods_pic_img, 1);
        sViewsWithIds.put(R.id.hot_goods_name_tv, 2);
        sViewsWithIds.put(R.id.hot_goods_desc_tv, 3);
        sViewsWithIds.put(R.id.hot_goods_price_tv, 4);
        sViewsWithIds.put(com.eldanor.flutter_native.R.id.tv_origin_price, 5);
        sViewsWithIds.put(R.id.hot_goods_sale_tv, 6);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    /**
     * Begins at -1, so hasPendingBindings is true even before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemShopHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root at 0 and the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot to argument mapping, as traced: desc 3, name 2, picture 1, price 4, sale 6, original
     * price 5.
     */
    private ItemShopHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // The cast requires the layout's top element to be a CardView; any other type throws
        // ClassCastException here.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first frame runs one
        // executeBindings pass.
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
}
