/*
 * Concrete binding for dialog_single_about that finds the layout's views once and passes five to
 * the parent's fields. sViewsWithIds maps each view id to a slot of the array mapBindings fills;
 * slot 0 is the root ConstraintLayout, held privately as mboundView0. As it has no variables or
 * observed fields, it only tracks a dirty flag that invalidateAll sets and executeBindings clears,
 * writing nothing to the views.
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

public class DialogSingleAboutBindingImpl extends DialogSingleAboutBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        sIncludes = null;

        sViewsWithIds = new SparseIntArray();

        // Slots 1 to 5 must stay below the count 6 passed to mapBindings; for example
        // R.id.single_about_rv is slot 4, so bindings[4] becomes singleAboutRv.
        sViewsWithIds.put(R.id.cancel_img, 1);

        sViewsWithIds.put(R.id.title_tv, 2);

        sViewsWithIds.put(R.id.line_view, 3);

        sViewsWithIds.put(R.id.single_about_rv, 4);

        sViewsWithIds.put(R.id.size_tips_tv, 5);

    }


    /**
     * Root ConstraintLayout from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    /**
     * Starts at -1 with all bits set; nonzero means a rebind is pending until executeBindings
     * stores 0.
     */
    private long mDirtyFlags = -1L;
    public DialogSingleAboutBindingImpl(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogSingleAboutBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor: titleTv is last yet comes from slot 2. A view
        // whose type differs from its cast fails with ClassCastException.
        super(dataBindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's marker tag before setRootTag tags it with this binding.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings through the library, which resets the flag.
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
        // Any variable id is accepted, ignored, and reported as handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change triggers a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
