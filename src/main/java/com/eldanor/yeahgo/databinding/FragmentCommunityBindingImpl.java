/*
 * Concrete binding for fragment_community. A static table maps view ids and the included header to
 * slots in a twelve-entry array, the constructor walks the inflated tree once through mapBindings,
 * and each slot is cast into the parent's fields. Rebinding is driven by mDirtyFlags, read and
 * written under synchronized(this): invalidateAll sets a bit and requests a rebind, onFieldChange
 * sets the header bit, and executeBindings clears the flags. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also reach headerLayout, so the included binding
 * moves in step with this one.
 */
package com.eldanor.yeahgo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCommunityBindingImpl extends FragmentCommunityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots hold the root (0), the ConstraintLayout holding the include (1), the header
        // binding (2) and nine views found by id (3 to 11).
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The view_community_header include found inside slot 1's view is bound, and that binding
        // is stored in slot 2, which becomes headerLayout.
        sIncludes.setIncludes(1, 
            new String[] {"view_community_header"},
            new int[] {2},
            new int[] {com.eldanor.yeahgo.R.layout.view_community_header});
        // Id-to-slot table; for example, a view with id nav_icon lands in slot 4 and is then cast
        // to ImageView for navIcon.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.status_bar, 3);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.nav_icon, 4);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.msg_layout, 5);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.unread_tv, 6);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.mRefreshLayout, 7);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.coordinator_layout, 8);
        sViewsWithIds.put(com.eldanor.web.R.id.tabLayout, 9);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.viewPager, 10);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.ll_send, 11);
    }
    /**
     * The root and the include's parent have no public field and are held only here.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must fill the array before this(...) runs, because the private constructor
        // hands its entries straight to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field 0 is headerLayout, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (com.eldanor.yeahgo.databinding.ViewCommunityHeaderBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        // Registers this binding as the header binding's container.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so getBinding on the same view returns it.
        setRootTag(root);
        // Replaces the all-ones initial flags with flag 1 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets flag 1, not the header flag; the header keeps its own dirty flags and is invalidated
     * directly below.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding or the included header still has work; the lock covers only the read
     * of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Forwards the owner so the header observes under the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is headerLayout; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.eldanor.yeahgo.databinding.ViewCommunityHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.eldanor.yeahgo.databinding.ViewCommunityHeaderBinding HeaderLayout, int fieldId) {
        switch (fieldId) {
            // 0 means the whole included binding changed
            case 0: {
                synchronized(this) {
                        // Sets flag 0; returning true tells the base class to schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clearing the flags under the lock before the work starts means a change that arrives during
     * the pass sets them again and brings another pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Running the header's pending bindings is the only work this pass does.
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
