/*
 * Concrete binding for item_special_goods. Seven ids map to slots 1 to 7, and mapBindings fills an
 * eight-slot array with slot 0 kept as the root LinearLayout. The constructor passes the other
 * slots to the parent in its alphabetical parameter order, then marks the binding dirty. No
 * variables or expressions are declared, so invalidateAll, hasPendingBindings and executeBindings
 * share one flag under the instance lock. Only invalidateAll sets that flag, and only
 * executeBindings clears it.
 */
package com.eldanor.yeahgo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldanor.web.R;

public class ItemSpecialGoodsBindingImpl extends ItemSpecialGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.special_img, 1);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.mark_view, 2);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.special_status_tv, 3);
        sViewsWithIds.put(R.id.goods_name_tv, 4);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.sale_count_tv, 5);
        sViewsWithIds.put(R.id.current_price_tv, 6);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.market_price_tv, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits are set at construction, so a pending bind is reported even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ItemSpecialGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root at 0 plus the seven mapped ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The slots feed the parameters as current price 6, name 4, mark 2, market price 7, sale count
     * 5, image 1, status 3.
     */
    private ItemSpecialGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (View) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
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
}
