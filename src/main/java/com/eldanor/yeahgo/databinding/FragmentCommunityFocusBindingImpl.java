/*
 * Concrete binding for fragment_community_focus. mapBindings fills a three-slot array with the
 * root refresh layout in slot 0 and the views from the id table in slots 1 and 2, and the
 * constructor casts each slot into the parent's fields. The binding has no variables or observed
 * fields, so mDirtyFlags only records that a pass is due: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under synchronized(this).
 */
package com.eldanor.yeahgo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCommunityFocusBindingImpl extends FragmentCommunityFocusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so null goes to mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.empty_layout, 1);
        sViewsWithIds.put(com.eldanor.web.R.id.recyclerView, 2);
    }

    public FragmentCommunityFocusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityFocusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so mRefreshLayout is the root view itself; there are 0 observed
        // local fields.
        super(bindingComponent, root, 0
            , (com.eldanor.widget.views.YGEmptyView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tag that mapBindings used to find the root.
        this.mRefreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with flag 0 and schedules the first pass.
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

    /**
     * The pass only clears the flags and updates no view.
     */
    @Override
    protected void executeBindings() {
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
