/*
 * Concrete binding for the cart list layout. At construction it walks the inflated tree once,
 * gathers the root and nine id'd views into an array, and passes them to the parent's fields. No
 * expressions are bound, so rebinding comes down to one dirty word. invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero. Every read and write of the word happens under the instance's lock.
 */
package com.eldanor.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public class ActivityCartListBindingImpl extends ActivityCartListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the ids take slots 1 through 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cart_refresh, 1);
        sViewsWithIds.put(R.id.cart_recyclerview, 2);
        sViewsWithIds.put(R.id.bottom_layout, 3);
        sViewsWithIds.put(R.id.tip_layout, 4);
        sViewsWithIds.put(R.id.tv_tip, 5);
        sViewsWithIds.put(R.id.cart_check_all, 6);
        sViewsWithIds.put(R.id.cart_pay_amount, 7);
        sViewsWithIds.put(R.id.cart_pay_title, 8);
        sViewsWithIds.put(R.id.cart_pay, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundRootLayout;

    public ActivityCartListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: the root at index 0 plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCartListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the field it fills. For example, slot 3 (bottom_layout)
        // becomes bottomLayout and slot 9 becomes cartPay.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.boundRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root after it has been read during mapping. setRootTag then
        // records this binding on the root view.
        this.boundRootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with a single bit and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // No variable fields exist here, so every id is accepted, nothing is stored, and the
            // result is true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind. Zeroing the word makes hasPendingBindings false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
