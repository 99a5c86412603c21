/*
 * Fills in the subscribe-detail binding, which holds no variables; its only rebinding work is
 * passing updates through to the included bottom layout. The static tables tell mapBindings where
 * each of the eleven slots comes from. The private constructor casts those slots into the parent's
 * fields, registers the nested binding and schedules a first rebind. mDirtyFlags is read and
 * written under synchronized(this): bit 0 (0x1) is set when the bottom layout reports a change,
 * and bit 1 (0x2) is set by invalidateAll. hasPendingBindings and executeBindings consult the
 * child as well as these flags.
 */
package com.eldanor.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldanor.health.BR;

public class ActivityHealthSubscribeDetailBindingImpl extends ActivityHealthSubscribeDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots, and the include registered on slot 0, the root, puts the
        // view_bottom_layout binding in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_bottom_layout"},
            new int[] {1},
            new int[] {com.eldanor.health.R.layout.view_bottom_layout});
        // Views found by id are each pinned to a slot, and the constructor reads the same numbers;
        // for example, R.id.headRollRecycler put at 7 becomes bindings[7].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eldanor.health.R.id.refreshLayout, 2);
        sViewsWithIds.put(com.eldanor.health.R.id.likeRecycler, 3);
        sViewsWithIds.put(com.eldanor.health.R.id.statusBar, 4);
        sViewsWithIds.put(com.eldanor.health.R.id.product_rlHead, 5);
        sViewsWithIds.put(com.eldanor.health.R.id.product_ivBack, 6);
        sViewsWithIds.put(com.eldanor.health.R.id.headRollRecycler, 7);
        sViewsWithIds.put(com.eldanor.health.R.id.title_tv, 8);
        sViewsWithIds.put(com.eldanor.health.R.id.product_ivShare, 9);
        sViewsWithIds.put(com.eldanor.health.R.id.tabLayout, 10);
    }

    public ActivityHealthSubscribeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityHealthSubscribeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, id 0, which onFieldChange maps to the bottom layout.
        super(bindingComponent, root, 1
            , (com.eldanor.health.databinding.ViewBottomLayoutBinding) bindings[1]
            , (com.eldanor.widget.views.AutoRollRecyclerView) bindings[7]
            , (com.eldanor.widget.views.YGPersistentRecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Makes this binding the container of bottomLayout, so that rebind requests from it are
        // routed through this one.
        setContainedBinding(this.bottomLayout);
        this.root.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bit 0 is dropped; the full pass that follows covers
                // the bottom layout anyway.
                mDirtyFlags = 0x2L;
        }
        bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomLayout((com.eldanor.health.databinding.ViewBottomLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomLayout(com.eldanor.health.databinding.ViewBottomLayoutBinding BottomLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; a change to a single
        // property of the bottom layout returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so an invalidation that arrives meanwhile
            // sets a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as handled while storing nothing.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): bottomLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
