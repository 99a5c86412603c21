/*
 * Concrete binding for dialog_real_name_info: it finds the layout's views once, hands them to the
 * parent's fields, and tracks one dirty flag. The static sViewsWithIds table maps each view id to
 * its slot in the array that mapBindings fills, with slot 0 taken by the layout root. Because this
 * binding holds no variables or observed fields, executeBindings only clears the flag and writes
 * nothing to any view.
 */
package com.eldanor.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

@SuppressWarnings("unchecked")

public class DialogRealNameInfoBindingImpl extends DialogRealNameInfoBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        sIncludes = null;

        // Slots run 1 to 8 and must stay below the count 9 given to mapBindings; for example
        // R.id.tv_name is slot 3, so bindings[3] becomes tvName.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.iv_card1, 1);

        sViewsWithIds.put(R.id.iv_card2, 2);

        sViewsWithIds.put(R.id.tv_name, 3);

        sViewsWithIds.put(R.id.tv_idCard, 4);

        sViewsWithIds.put(R.id.tv_endTime, 5);

        sViewsWithIds.put(R.id.checkbox, 6);

        sViewsWithIds.put(R.id.tv_check, 7);

        sViewsWithIds.put(R.id.tv_ok, 8);

    }


    /**
     * Starts at -1 with every bit set; any nonzero value means a rebind is pending until
     * executeBindings stores 0.
     */
    private long mDirtyFlags = -1L;
    public DialogRealNameInfoBindingImpl(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogRealNameInfoBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so checkbox comes from
        // slot 6 and root from slot 0; a view whose real type differs from its cast fails here
        // with ClassCastException. The 0 tells the parent no observable fields are tracked.
        super(dataBindingComponent, root, 0
                , (android.widget.CheckBox) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[3]
                , (android.widget.TextView) bindings[8]
        );
        // this.root is the LinearLayout field from slot 0, while the constructor parameter root
        // goes to setRootTag; clearing the field's tag removes the layout marker it carried.
        this.root.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Marks the binding dirty and asks the library to schedule a rebind, which later runs
        // executeBindings and brings mDirtyFlags back to 0.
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
        // Any variable id is accepted and its value ignored; true reports it as handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change can trigger a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
