/*
 * Builds the fragment_spike binding by locating its 25 views once and handing them to the base
 * constructor. With no variables or observed fields, nothing is ever written into the views
 * afterwards. mDirtyFlags still follows the usual cycle: the constructor's invalidateAll sets one
 * bit and requests a rebind, hasPendingBindings reports that bit, and executeBindings only clears
 * it.
 */
package com.eldanor.yeahgo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.eldanor.widget.views.AutoRollRecyclerView;
import com.eldanor.widget.views.NoScrollViewPager;
import com.eldanor.widget.views.YGAutoRollRecyclerView;
import com.eldanor.yeahgo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentSpikeBindingImpl extends FragmentSpikeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Indices 1 to 24 come from view ids, and index 0 is the root ConstraintLayout, which has
        // no id entry. The casts in the private constructor depend on these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.coordinator_Layout, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 4);
        sViewsWithIds.put(R.id.head_layout, 5);
        sViewsWithIds.put(R.id.tv_user, 6);
        sViewsWithIds.put(R.id.second_layout, 7);
        sViewsWithIds.put(R.id.head_rv, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.tv_day, 10);
        sViewsWithIds.put(R.id.tv_h, 11);
        sViewsWithIds.put(R.id.tv_m, 12);
        sViewsWithIds.put(R.id.tv_s, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.right_img, 16);
        sViewsWithIds.put(R.id.ll_tab, 17);
        sViewsWithIds.put(R.id.ll_tab1, 18);
        sViewsWithIds.put(R.id.tv_tab1, 19);
        sViewsWithIds.put(R.id.iv_tab, 20);
        sViewsWithIds.put(R.id.ll_tab2, 21);
        sViewsWithIds.put(R.id.tv_tab2, 22);
        sViewsWithIds.put(R.id.viewpager, 23);
        sViewsWithIds.put(R.id.roll_recycler, 24);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentSpikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 25 slots: the root at 0 plus the 24 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentSpikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No slots are reserved for observed values, matching the empty onFieldChange.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[3]
            , (CollapsingToolbarLayout) bindings[4]
            , (CoordinatorLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (YGAutoRollRecyclerView) bindings[8]
            , (ImageView) bindings[20]
            , (RelativeLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[21]
            , (SmartRefreshLayout) bindings[1]
            , (ImageView) bindings[16]
            , (AutoRollRecyclerView) bindings[24]
            , (LinearLayout) bindings[7]
            , (Toolbar) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[19]
            , (TextView) bindings[22]
            , (TextView) bindings[9]
            , (TextView) bindings[15]
            , (TextView) bindings[6]
            , (NoScrollViewPager) bindings[23]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root has no id entry, and its tag is reset to null once it is bound.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // This replaces the all-ones initial flags with 0x1 and requests a rebind whose
        // executeBindings just clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so every localFieldId falls through to false and field changes
        // never mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, and the call returns true whatever id and value are
        // passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock makes hasPendingBindings return false afterwards; no view is
        // touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
