/*
 * Concrete binding for activity_healthy_living_list that finds the layout's views once and tracks
 * rebinding with a single dirty-flag word. The public constructor maps the view tree into an
 * eight-slot array using sViewsWithIds, and the private one casts each slot into the parent's
 * fields before tagging the root and calling invalidateAll. The binding holds no variables and
 * observes no fields, so executeBindings only clears mDirtyFlags, and hasPendingBindings reports
 * true from construction until that first pass runs.
 */
package com.eldanor.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldanor.home.R;

public class ActivityHealthyLivingListBindingImpl extends ActivityHealthyLivingListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is left for the top view,
        // which is why seven ids need eight slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.fragment, 5);
        sViewsWithIds.put(R.id.fresh_mark_view, 6);
        sViewsWithIds.put(R.id.calculate_layout, 7);
    }

    public ActivityHealthyLivingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the top view plus the seven ids in sViewsWithIds; a new id put in the table needs
        // this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHealthyLivingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are numbered by sViewsWithIds, not by parameter order: calculate_layout sits in
        // slot 7 yet is the first view argument, and slot 0, the top view, becomes the root field.
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.eldanor.widget.views.FreshBottomStatisticsView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // this.root here is the field taken from slot 0, not the parameter; its tag is cleared,
        // then setRootTag ties this binding to the passed view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks pending work; 0x1 is the only bit this binding uses.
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
            // No variable is held by this binding, so the value is dropped and true is returned
            // for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing needs pushing to the views, so a rebind only clears the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
