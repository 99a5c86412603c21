/*
 * Concrete binding for item_scroll_spike that finds its views in one pass. mapBindings fills a
 * seven-slot array keyed by sViewsWithIds: slot 0 holds the root LinearLayout kept here, and slots
 * 1 to 6 go to the parent's constructor. No variables or expressions exist, so executeBindings
 * writes nothing to the views. The refresh cycle therefore reduces to one dirty flag guarded by
 * the instance lock: invalidateAll raises it and schedules a rebind, hasPendingBindings tests it,
 * and executeBindings lowers it.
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

public class ItemScrollSpikeBindingImpl extends ItemScrollSpikeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 hold the first container, image and price, and slots 4 to 6 hold the second
        // set in the same order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.spike_layout, 1);
        sViewsWithIds.put(R.id.iv_img, 2);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.tv_price, 3);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.spike_layout1, 4);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.iv_img1, 5);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.tv_price1, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits start set, so the binding is pending from the moment it is constructed.
     */
    private long mDirtyFlags = -1L;

    public ItemScrollSpikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in slot 0 plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments reorder the slots into the parent's parameter order: images from slots 2 and
     * 5, containers from 1 and 4, prices from 3 and 6.
     */
    private ItemScrollSpikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests the first rebind, which only clears the flag again.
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
