/*
 * Concrete binding for fragment_search_result. A static table maps the layout's view ids and its
 * one included layout to slot numbers, and the constructor asks mapBindings to collect the views
 * into a 16-slot array. It then passes the slots to the superclass fields in that class's
 * parameter order. The layout declares no variables, so setVariable and onFieldChange accept none,
 * and the only binding work is forwarding to the included header_search_empty binding. A single
 * long, mDirtyFlags, guarded by synchronizing on this, records whether a rebind is pending:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it together with
 * the child's state.
 */
package com.eldanor.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldanor.home.R;

public class FragmentSearchResultBindingImpl extends FragmentSearchResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 is the total slot count for mapBindings. setIncludes says the view in slot 1 holds
        // one include of header_search_empty, whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"header_search_empty"},
            new int[] {2},
            new int[] {R.layout.header_search_empty});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 15 each belong to one view id. Slot 0 is the root and slots 1 and 2 come from
        // the include setup above, so no id here uses them.
        sViewsWithIds.put(R.id.search_result_layout, 3);
        sViewsWithIds.put(R.id.filter_layout, 4);
        sViewsWithIds.put(R.id.comprehensive_tv, 5);
        sViewsWithIds.put(R.id.sale_layout, 6);
        sViewsWithIds.put(R.id.sale_tv, 7);
        sViewsWithIds.put(R.id.sale_img, 8);
        sViewsWithIds.put(R.id.price_layout, 9);
        sViewsWithIds.put(R.id.price_tv, 10);
        sViewsWithIds.put(R.id.price_img, 11);
        sViewsWithIds.put(R.id.refresh_layout, 12);
        sViewsWithIds.put(R.id.result_rv, 13);
        sViewsWithIds.put(R.id.no_search_result_layout, 14);
        sViewsWithIds.put(R.id.empty_recycler_view, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Binding of the included header_search_empty layout, taken from slot 2; invalidation, pending
     * checks, lifecycle owner and execution are all forwarded to it.
     */
    @NonNull
    private final com.eldanor.home.databinding.HeaderSearchEmptyBinding mboundView11;

    public FragmentSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns an Object array of 16 entries, filled
        // from sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: comprehensiveTv is
        // first but reads slot 5, and searchResultLayout is last but reads slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root and the slot-1 layout carry no id here; they were located during mapBindings
        // through their tags, and clearing the tags afterwards leaves getTag free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.eldanor.home.databinding.HeaderSearchEmptyBinding) bindings[2];
        // Links the included binding to this one, so a rebind it requests is scheduled through
        // this binding.
        setContainedBinding(this.mboundView11);
        // Stores this binding on the root view so a later bind or getBinding on it returns this
        // instance.
        setRootTag(root);
        // Runs last because it touches mboundView11 and schedules a rebind, which needs every
        // field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this layout uses, and any nonzero value counts as pending.
                // The field starts with all bits set, and the constructor's invalidateAll lowers
                // it to 0x1.
                mDirtyFlags = 0x1L;
        }
        // Marks the included binding dirty too, so the next executeBindings pass refreshes it.
        mboundView11.invalidateAll();
        // Schedules executePendingBindings for the next frame instead of running the bindings now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true when only the included binding has work, even if this binding's own flag is
        // clear.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the superclass was given 0 local fields, so nothing is observed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is compared, so the value is dropped and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding observes with the same lifecycle as
        // this one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the child runs, so an invalidation arriving during the
            // pass marks a fresh rebind.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work; this layout has no expressions of its own.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
