/*
 * Fills the shopping cart bottom holder from an inflated view tree and tracks whether a rebind is
 * pending. The public constructor walks the tree once through mapBindings, placing the root at
 * slot 0 and each view listed in sViewsWithIds at its slot, then passes those views to the
 * superclass constructor. The layout has no variables or observable fields, so the only state is
 * mDirtyFlags: invalidateAll sets it and asks for a rebind, and executeBindings clears it, which
 * makes hasPendingBindings false again.
 */
package com.eldanor.widgets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldanor.widgets.R;

public class ShoppingCartBottomFuncBindingImpl extends ShoppingCartBottomFuncBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so ids start at 1; the highest slot, 7, plus one gives the
        // array size 8 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shopping_layout, 1);
        sViewsWithIds.put(R.id.empty_shopping_img, 2);
        sViewsWithIds.put(R.id.count_shopping_tv, 3);
        sViewsWithIds.put(R.id.current_price_tv, 4);
        sViewsWithIds.put(R.id.original_price_tv, 5);
        sViewsWithIds.put(R.id.freight_tv, 6);
        sViewsWithIds.put(R.id.order_btn, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShoppingCartBottomFuncBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ShoppingCartBottomFuncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: countShoppingTv comes
        // first but is read from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared before setRootTag records
        // this holder on the root.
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
        // Accepts any id and value and stores nothing, since the layout declares no variables.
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
            // Uses the same lock as invalidateAll and hasPendingBindings, so the 64-bit flag is
            // never read half written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
