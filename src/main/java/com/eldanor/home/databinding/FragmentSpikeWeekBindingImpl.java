/*
 * Concrete binding for fragment_spike_week. A static table gives each of twenty-six view ids a
 * slot from 1 to 26. The constructor has mapBindings gather the tree into a 27-slot array with the
 * root ConstraintLayout at slot 0, then passes the slots to the superclass in its alphabetical
 * parameter order. The layout has no variables, includes or observed fields, so the only state is
 * mDirtyFlags, guarded by synchronizing on this: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings tests it.
 */
package com.eldanor.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldanor.home.R;

public class FragmentSpikeWeekBindingImpl extends FragmentSpikeWeekBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so every slot past 0 comes from an id in the table
        // below.
        sIncludes = null;
        // Each id gets its own slot from 1 to 26; these numbers must stay in step with the
        // bindings indexes read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.coordinator_Layout, 2);
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 4);
        sViewsWithIds.put(R.id.head_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.left_title_img, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.right_img, 9);
        sViewsWithIds.put(R.id.ll_tab, 10);
        sViewsWithIds.put(R.id.ll_tab1, 11);
        sViewsWithIds.put(R.id.tv_tab1, 12);
        sViewsWithIds.put(R.id.iv_tab, 13);
        sViewsWithIds.put(R.id.ll_tab2, 14);
        sViewsWithIds.put(R.id.tv_tab2, 15);
        sViewsWithIds.put(R.id.tv_user, 16);
        sViewsWithIds.put(R.id.second_layout, 17);
        sViewsWithIds.put(R.id.head_rv, 18);
        sViewsWithIds.put(R.id.tv_time, 19);
        sViewsWithIds.put(R.id.tv_d, 20);
        sViewsWithIds.put(R.id.tv_day, 21);
        sViewsWithIds.put(R.id.tv_h, 22);
        sViewsWithIds.put(R.id.tv_m, 23);
        sViewsWithIds.put(R.id.tv_s, 24);
        sViewsWithIds.put(R.id.viewpager, 25);
        sViewsWithIds.put(R.id.rollRecycler, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSpikeWeekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 covers slot 0 for the root plus the 26 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentSpikeWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: appBarLayout is first but reads
        // slot 3, and refresh, eleventh, reads slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.eldanor.widget.views.YGAutoRollRecyclerView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.eldanor.widget.views.AutoRollRecyclerView) bindings[26]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (com.eldanor.widget.views.NoScrollViewPager) bindings[25]
            );
        // The root ConstraintLayout at slot 0 has no id in the table, so it is held only here and
        // not in the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // It was located during mapBindings through its tag; clearing the tag afterwards leaves
        // getTag free for other code.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so bind or getBinding on it returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit used, and any nonzero value means a rebind is pending. The
                // field starts with all bits set, and this call lowers it to 0x1.
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings for the next frame instead of running bindings now.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because 0 local fields were passed to the superclass, so nothing is
        // observed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is compared, so the value is dropped and true comes back for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, since the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
