/*
 * Concrete binding for fragment_feeds_list. mapBindings fills a three-slot array (root
 * RelativeLayout at 0, refresh layout at 1, recycler view at 2), and the constructor casts the
 * slots into the parent's fields. The home view model reaches mHome either through setHome
 * directly or through setVariable, which dispatches on the variable id. mDirtyFlags, accessed
 * under synchronized(this), marks whether a pass is due: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it.
 */
package com.eldanor.yeahgo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFeedsListBindingImpl extends FragmentFeedsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id refresh_layout goes to slot 1 and is cast to
        // SmartRefreshLayout for refreshLayout.
        sViewsWithIds.put(com.melsavo.live.R.id.refresh_layout, 1);
        sViewsWithIds.put(com.melsavo.live.R.id.recycler_view, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentFeedsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFeedsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields; slot 2 becomes recyclerView and slot 1 becomes
        // refreshLayout.
        super(bindingComponent, root, 0
            , (com.eldanor.widget.views.YGPersistentRecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, which is held only in this
        // private field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Returns true only when the id matched and setHome was called.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "home" variable
        if (2 == variableId) {
            setHome((com.eldanor.yeahgo.ui.fragment.home.HomeViewModel) variable);
        }
        else {
            // Any other id is rejected, because home is the only variable this binding handles.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model that getHome returns; null is accepted.
     */
    @Override
    public void setHome(@Nullable com.eldanor.yeahgo.ui.fragment.home.HomeViewModel Home) {
        this.mHome = Home;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The pass only clears the flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
