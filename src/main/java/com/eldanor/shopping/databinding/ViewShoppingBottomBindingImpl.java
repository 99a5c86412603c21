/*
 * Creates the concrete binding for view_shopping_bottom, whose layout has more than one top-level
 * view, so both the constructor and setRootTag work on an array of roots. Construction maps
 * eighteen slots: seventeen go to the parent's fields, and slot 3, a LinearLayout with no public
 * field, is kept in mboundView3. With no variables or observed fields, the rebind cycle only sets,
 * tests and clears mDirtyFlags under the object's lock.
 */
package com.eldanor.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public class ViewShoppingBottomBindingImpl extends ViewShoppingBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 17 are looked up by view id. Slots 0 to 3 are not registered here, so those
        // four views are found through their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip, 4);
        sViewsWithIds.put(R.id.cb_agreement, 5);
        sViewsWithIds.put(R.id.tv_agreement, 6);
        sViewsWithIds.put(R.id.customer_service_layout, 7);
        sViewsWithIds.put(R.id.tv_service, 8);
        sViewsWithIds.put(R.id.cart_count_layout, 9);
        sViewsWithIds.put(R.id.shopping_cart_img, 10);
        sViewsWithIds.put(R.id.tv_cart, 11);
        sViewsWithIds.put(R.id.shopping_count_tv, 12);
        sViewsWithIds.put(R.id.buy_tv, 13);
        sViewsWithIds.put(R.id.buy_tv1, 14);
        sViewsWithIds.put(R.id.ll_share, 15);
        sViewsWithIds.put(R.id.tv_share, 16);
        sViewsWithIds.put(R.id.tv_bonus, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ViewShoppingBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 18 is one more than the highest slot registered above, which is 17.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 18, sIncludes, sViewsWithIds));
    }
    private ViewShoppingBottomBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction fails
        // with ClassCastException.
        super(bindingComponent, roots[0], 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.eldanor.widget.views.YGHealthTipView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the four tag-located views, slots 0 to 3, once mapping is done.
        this.agreementLayout.setTag(null);
        this.healthTip.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tipLayout.setTag(null);
        // Tags every root with this binding so the binding can later be found from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings only checks for a non-zero value, so one bit is enough to
                // mark the whole binding stale.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
