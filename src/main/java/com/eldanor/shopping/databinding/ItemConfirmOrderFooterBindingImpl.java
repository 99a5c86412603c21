/*
 * Concrete binding for the confirm-order footer that only locates views and binds no data. The
 * constructor maps fourteen id-only views into slots 1 to 14, passes them to the superclass, tags
 * the root with this binding and requests one rebind. The layout has no variables or expressions,
 * so setVariable stores nothing and executeBindings merely clears the single dirty bit.
 * hasPendingBindings therefore reports true only between construction or invalidateAll and the
 * next rebind.
 */
package com.eldanor.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public class ItemConfirmOrderFooterBindingImpl extends ItemConfirmOrderFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers are indices into the array built by mapBindings. Slot 0 is left for the
        // root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_deliveryTime, 1);
        sViewsWithIds.put(R.id.tv_d_title, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.order_footer_tv1, 4);
        sViewsWithIds.put(R.id.order_footer_tvAmount, 5);
        sViewsWithIds.put(R.id.order_footer_delivery_root, 6);
        sViewsWithIds.put(R.id.order_footer_delivery_mode, 7);
        sViewsWithIds.put(R.id.order_footer_tv2, 8);
        sViewsWithIds.put(R.id.order_footer_tvFree, 9);
        sViewsWithIds.put(R.id.order_footer_tvDiscount, 10);
        sViewsWithIds.put(R.id.order_footer_tv3, 11);
        sViewsWithIds.put(R.id.order_footer_tvFreight, 12);
        sViewsWithIds.put(R.id.order_footer_tv4, 13);
        sViewsWithIds.put(R.id.order_footer_et, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemConfirmOrderFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 plus the fourteen id-only views at 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemConfirmOrderFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so the slot numbers jump around.
        // For example, llDeliveryTime comes from slot 1 and orderFooterEt from slot 14.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[6]
            , (EditText) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root tag used during mapping. setRootTag then stores this binding on the root
        // so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 so that one rebind pass runs, even though it has nothing to write.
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
        // Returns true for every id and ignores the value, as the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
