/*
 * Concrete binding for the shopping header layout. It maps the layout's view ids to slots in an
 * array, then hands those views to the parent constructor. The layout declares no variables or
 * observable fields, so the dirty-flag cycle is minimal: invalidateAll sets a single bit and
 * requests a rebind, and executeBindings only clears it. setVariable and onFieldChange have
 * nothing to bind. Every read and write of mDirtyFlags happens under the instance lock.
 */
package com.eldanor.yeahgo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldanor.yeahgo.R;

public class ViewHeaderShoppingBindingImpl extends ViewHeaderShoppingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is left for the root view, which
        // is why the values run from 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cart_get_coupon_layout, 1);
        sViewsWithIds.put(R.id.cart_empty_layout_un_login, 2);
        sViewsWithIds.put(R.id.cart_empty_layout, 3);
        sViewsWithIds.put(R.id.empty_tips_img, 4);
        sViewsWithIds.put(R.id.empty_tv, 5);
        sViewsWithIds.put(R.id.empty_look_tv, 6);
        sViewsWithIds.put(R.id.cart_rv, 7);
        sViewsWithIds.put(R.id.hot_layout, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ViewHeaderShoppingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold the root plus the eight views with ids. mapBindings walks root and fills
        // each slot according to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewHeaderShoppingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Slot indices must match
        // sViewsWithIds: for example, slot 3 is cart_empty_layout, which goes to the first view
        // parameter.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag, then setRootTag tags root with this binding so the binding
        // can later be recovered from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending bind so that the first rebind actually runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because the layout has no variables, so setting it marks
                // everything dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a bind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored and true comes back for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views. Clearing the flags is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
