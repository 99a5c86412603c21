/*
 * Concrete binding for the item_confirm_order_footer_fresh layout that finds views and binds no
 * data. The constructor maps six ids into slots 1 to 6 of a seven-slot array and passes them to
 * the superclass. It then tags the root and requests a rebind, and that rebind only clears the
 * single dirty bit.
 */
package com.eldanor.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public class ItemConfirmOrderFooterFreshBindingImpl extends ItemConfirmOrderFooterFreshBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These are slot indices for mapBindings. The ConstraintLayout root takes slot 0, which is
        // why 7 slots are requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_a, 1);
        sViewsWithIds.put(R.id.tv_amount, 2);
        sViewsWithIds.put(R.id.tv_b, 3);
        sViewsWithIds.put(R.id.tv_yunfei, 4);
        sViewsWithIds.put(R.id.tv_yongjin, 5);
        sViewsWithIds.put(R.id.tv_brokerage, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemConfirmOrderFooterFreshBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemConfirmOrderFooterFreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last three arguments reverse the slot order: tvBrokerage is slot 6, tvYongjin slot 5
        // and tvYunfei slot 4. This matches the superclass parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the mapping tag on the root before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit stands for the whole layout, since no view depends on a variable.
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
        // Accepts every variable id without storing the value.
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
            // Nothing to bind. Clearing the flag makes hasPendingBindings return false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
