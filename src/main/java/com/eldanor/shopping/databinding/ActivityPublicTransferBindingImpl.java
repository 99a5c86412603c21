/*
 * Connects the public transfer layout's views to the typed fields of
 * ActivityPublicTransferBinding. A static SparseIntArray maps each view id to a slot in the array
 * that mapBindings fills. The private constructor reads those slots back, casts them and passes
 * them in the superclass's parameter order, keeping the root LinearLayout itself. There are no
 * data variables, so a rebind only clears the dirty flag.
 */
package com.eldanor.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public class ActivityPublicTransferBindingImpl extends ActivityPublicTransferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so ids start at 1. The 19-slot array requested by the
        // public constructor has to cover the highest slot, 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.tv_amount, 2);
        sViewsWithIds.put(R.id.tv_amount_2, 3);
        sViewsWithIds.put(R.id.tv_amount_copy, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_name_copy, 6);
        sViewsWithIds.put(R.id.tv_account, 7);
        sViewsWithIds.put(R.id.tv_account_copy, 8);
        sViewsWithIds.put(R.id.tv_bank, 9);
        sViewsWithIds.put(R.id.tv_bank_copy, 10);
        sViewsWithIds.put(R.id.tv_sub_bank, 11);
        sViewsWithIds.put(R.id.tv_sub_bank_copy, 12);
        sViewsWithIds.put(R.id.tv_address, 13);
        sViewsWithIds.put(R.id.tv_address_copy, 14);
        sViewsWithIds.put(R.id.tv_remark, 15);
        sViewsWithIds.put(R.id.tv_remark_copy, 16);
        sViewsWithIds.put(R.id.btn_copy, 17);
        sViewsWithIds.put(R.id.btn_other, 18);
    }
    /**
     * Root LinearLayout from slot 0, kept here because the base class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPublicTransferBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityPublicTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical order, not slot order. For example, the
        // last parameter, tvTime, comes from slot 1, where R.id.tv_time was put, and btnCopy, the
        // first, comes from slot 17.
        super(bindingComponent, root, 0
            , (Button) bindings[17]
            , (Button) bindings[18]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit; this narrows the flag to bit 0 and
        // schedules the first rebind.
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
            // No variable is stored; any id is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock pairs with invalidateAll and hasPendingBindings; no view is
            // written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
