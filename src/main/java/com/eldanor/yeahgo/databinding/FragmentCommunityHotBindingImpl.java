/*
 * Concrete binding for fragment_community_hot. The root FrameLayout takes slot 0 of a four-slot
 * array, and the refresh layout, empty view and list take slots 1 to 3 from the id table. The
 * constructor then casts these slots into the parent's fields. With no variables or observed
 * fields, mDirtyFlags only marks that a pass is due: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, all under synchronized(this).
 */
package com.eldanor.yeahgo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCommunityHotBindingImpl extends FragmentCommunityHotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so null goes to mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The root is not in this table and takes slot 0, so the refresh layout found by id lands
        // in slot 1 and becomes mRefreshLayout.
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.mRefreshLayout, 1);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.empty_layout, 2);
        sViewsWithIds.put(com.eldanor.web.R.id.recyclerView, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentCommunityHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.eldanor.widget.views.YGEmptyView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root has no public field and is kept only here; its tag, which mapBindings used to
        // find it, is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0 over the all-ones initial value and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own flags are checked, since it holds no included binding.
     */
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

    /**
     * There are no observed fields, so this never reports a change.
     */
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
