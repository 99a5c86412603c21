/*
 * Concrete binding for dialog_red_packet_health_card that finds the layout's views once and hands
 * seven to the parent's fields. sViewsWithIds maps each view id to a slot in the array mapBindings
 * fills; slot 0 is the root RelativeLayout, kept privately as mboundView0. With no variables or
 * observed fields, it keeps only a dirty flag that invalidateAll sets and executeBindings clears,
 * and nothing is ever written to a view.
 */
package com.eldanor.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

@SuppressWarnings("unchecked")

public class DialogRedPacketHealthCardBindingImpl extends DialogRedPacketHealthCardBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        sIncludes = null;

        sViewsWithIds = new SparseIntArray();

        // Slots 1 to 7 must stay below the count 8 given to mapBindings; for example R.id.bt_left
        // is slot 5, so bindings[5] becomes btLeft.
        sViewsWithIds.put(R.id.cl_bg, 1);

        sViewsWithIds.put(R.id.tv_title, 2);

        sViewsWithIds.put(R.id.tv_desc, 3);

        sViewsWithIds.put(R.id.tv_tip, 4);

        sViewsWithIds.put(R.id.bt_left, 5);

        sViewsWithIds.put(R.id.bt_right, 6);

        sViewsWithIds.put(R.id.iv_cancel, 7);

    }


    /**
     * Root RelativeLayout from slot 0, held privately because the parent exposes no field for it;
     * its only use is clearing its tag.
     */
    @NonNull
    private final RelativeLayout mboundView0;


    /**
     * Starts at -1, all bits set; any nonzero value marks a pending rebind until executeBindings
     * stores 0.
     */
    private long mDirtyFlags = -1L;
    public DialogRedPacketHealthCardBindingImpl(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven ids registered above.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogRedPacketHealthCardBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor, not slot order: btLeft is slot 5, btRight slot
        // 6, clBg slot 1. A view of another type fails its cast with ClassCastException.
        super(dataBindingComponent, root, 0
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the root's marker tag before setRootTag tags it with this binding.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Asks the library to schedule executeBindings, which resets the flag to 0.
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
        // Every variable id is accepted and ignored, and reported as handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are tracked, so this never requests a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
