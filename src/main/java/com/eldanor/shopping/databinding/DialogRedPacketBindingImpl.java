/*
 * Concrete binding for dialog_red_packet that locates the layout's views once and hands eight of
 * them to the parent's fields. sViewsWithIds maps each view id to a slot in the array mapBindings
 * fills, slot 0 being the root LinearLayout, which is kept privately as mboundView0. Holding no
 * variables or observed fields, it only tracks a dirty flag that invalidateAll sets and
 * executeBindings clears without touching any view.
 */
package com.eldanor.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

@SuppressWarnings("unchecked")

public class DialogRedPacketBindingImpl extends DialogRedPacketBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        sIncludes = null;

        sViewsWithIds = new SparseIntArray();

        // Slots 1 to 8 must stay below the count 9 passed to mapBindings; for example
        // R.id.iv_cancel is slot 8, so bindings[8] becomes ivCancel.
        sViewsWithIds.put(R.id.iv_bg, 1);

        sViewsWithIds.put(R.id.tv_title, 2);

        sViewsWithIds.put(R.id.iv_top, 3);

        sViewsWithIds.put(R.id.tv_price, 4);

        sViewsWithIds.put(R.id.tv_unit, 5);

        sViewsWithIds.put(R.id.iv_go, 6);

        sViewsWithIds.put(R.id.tv_time, 7);

        sViewsWithIds.put(R.id.iv_cancel, 8);

    }


    /**
     * Root LinearLayout from slot 0, kept here because the parent has no field for it; it is used
     * only to clear its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;


    /**
     * Begins at -1 with every bit set; nonzero means a rebind is pending until executeBindings
     * writes 0.
     */
    private long mDirtyFlags = -1L;
    public DialogRedPacketBindingImpl(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Nine slots: slot 0 for the root plus the eight ids in sViewsWithIds.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogRedPacketBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order: ivBg is slot 1 but the second argument, ivCancel,
        // is slot 8. A mismatched view type fails the cast with ClassCastException.
        super(dataBindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag carried by the root view; setRootTag then tags the root with this
        // binding.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules a rebind through the library, which later calls executeBindings and resets the
        // flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and the value dropped; true reports it as handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so no change ever asks for a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
