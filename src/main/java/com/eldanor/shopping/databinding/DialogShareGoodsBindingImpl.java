/*
 * Concrete binding for dialog_share_goods that locates the root, the RecyclerView and the close
 * image once. sViewsWithIds maps each id to a slot of the array mapBindings fills; slot 0 is the
 * root LinearLayout, kept privately as mboundView0, and the other two go to the parent's fields.
 * No variables or observed fields exist, so it only keeps a dirty flag that executeBindings clears
 * without writing to any view.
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

public class DialogShareGoodsBindingImpl extends DialogShareGoodsBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        sIncludes = null;

        sViewsWithIds = new SparseIntArray();

        // Slots 1 and 2 must stay below the count 3 given to mapBindings; R.id.iv_close is slot 2,
        // so bindings[2] becomes ivClose.
        sViewsWithIds.put(R.id.recyclerView, 1);

        sViewsWithIds.put(R.id.iv_close, 2);

    }


    /**
     * Root LinearLayout from slot 0, held here only to clear its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;


    /**
     * Starts at -1; nonzero means a rebind is pending until executeBindings writes 0.
     */
    private long mDirtyFlags = -1L;
    public DialogShareGoodsBindingImpl(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogShareGoodsBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Parent order puts ivClose, slot 2, before recyclerView, slot 1; a wrong view type fails
        // the cast.
        super(dataBindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's marker tag; setRootTag then tags it with this binding.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings through the library, which clears the flag.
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
        // Any variable id is accepted and ignored, reported as handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never triggers a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
