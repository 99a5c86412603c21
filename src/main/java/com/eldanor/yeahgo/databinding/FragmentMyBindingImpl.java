/*
 * Fills the fragment_my holder by walking the inflated hierarchy once and casting the views it
 * finds into the parent's fields. A static table assigns ten view ids to slots 1 to 10 of an
 * 11-slot array, and slot 0 is the root FrameLayout. The public constructor fills that array with
 * mapBindings and the private one hands the slots on. There are no variables or observed fields,
 * so the other methods only track whether a binding pass is pending.
 */
package com.eldanor.yeahgo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldanor.web.R;

public class FragmentMyBindingImpl extends FragmentMyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots index the array that mapBindings returns. For example, refresh lands in slot 1 and
        // is cast to SmartRefreshLayout for the refresh field.
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.refresh, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.header_bg, 3);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.title_bar, 4);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.header_img_small, 5);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.my_title_tv, 6);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.setting_img, 7);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.message_layout, 8);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.message_img, 9);
        sViewsWithIds.put(com.eldanor.yeahgo.R.id.msg_count, 10);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is slot 0 for the root plus slots 1 to 10 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. For example, header_bg sits
        // in slot 3 but is the first view argument, headerBg.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // mapBindings has already read the root's tag, so it is cleared before setRootTag records
        // this binding on the root, where bind can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Lowers the all-ones starting flags to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are only touched under the instance lock, so this set cannot
                // interleave with the clear in executeBindings.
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
        // The parent was given 0 local fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in the layout is bound to data, so a pass only zeroes the flags; after that,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
