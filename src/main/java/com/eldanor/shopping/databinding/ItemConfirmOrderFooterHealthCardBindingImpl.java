/*
 * Concrete binding for the health-card footer layout that only locates views. The constructor
 * fills a thirteen-slot array through mapBindings, with the root at 0 and twelve id-only views at
 * 1 to 12, and hands the views to the superclass in its parameter order. It then tags the root and
 * requests a rebind. With no variables or expressions, setVariable stores nothing and
 * executeBindings just clears the single dirty bit.
 */
package com.eldanor.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldanor.shopping.R;

public class ItemConfirmOrderFooterHealthCardBindingImpl extends ItemConfirmOrderFooterHealthCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its index in the bindings array. Slot 0 is reserved for the root
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_footer_tv1, 1);
        sViewsWithIds.put(R.id.order_footer_tvAmount, 2);
        sViewsWithIds.put(R.id.order_footer_tv3, 3);
        sViewsWithIds.put(R.id.order_footer_tvFreight, 4);
        sViewsWithIds.put(R.id.ll_health_layout, 5);
        sViewsWithIds.put(R.id.tv_health_buy_desc, 6);
        sViewsWithIds.put(R.id.ll_store_layout, 7);
        sViewsWithIds.put(R.id.tv_health_store_no, 8);
        sViewsWithIds.put(R.id.tv_health_name, 9);
        sViewsWithIds.put(R.id.tv_health_phone, 10);
        sViewsWithIds.put(R.id.tv_health_address, 11);
        sViewsWithIds.put(R.id.recycler_health, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemConfirmOrderFooterHealthCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 plus twelve views at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemConfirmOrderFooterHealthCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from the slots. For example, llHealthLayout is slot 5,
        // llStoreLayout slot 7 and recyclerHealth slot 12, so each index must stay with its cast.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the mapping tag so that setRootTag can attach this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 so that one rebind runs, although it writes nothing.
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
        // Returns true for any id and discards the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only work is clearing the flag, after which hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
