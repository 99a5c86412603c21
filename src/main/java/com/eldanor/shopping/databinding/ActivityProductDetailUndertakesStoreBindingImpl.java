/*
 * Concrete binding for the store product-detail layout. It collects the top container and nine
 * id'd views into an array at construction and passes them to the parent. setVariable accepts the
 * single BR.viewModel variable and forwards it to setViewModel, which stores the reference. The
 * rebind cycle is one lock-guarded dirty word: invalidateAll sets it, executeBindings clears it,
 * and hasPendingBindings tests it.
 */
package com.eldanor.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.BR;
import com.eldanor.shopping.R;
import com.eldanor.shopping.ui.activity.productDetailUndertakesStore.ProductDetailUndertakesStoreViewModel;

public class ActivityProductDetailUndertakesStoreBindingImpl extends ActivityProductDetailUndertakesStoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The nine ids take slots 1 through 9, and slot 0 stays with the top container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 1);
        sViewsWithIds.put(R.id.product_recycler, 2);
        sViewsWithIds.put(R.id.statusBar, 3);
        sViewsWithIds.put(R.id.product_rlHead, 4);
        sViewsWithIds.put(R.id.product_ivBack, 5);
        sViewsWithIds.put(R.id.product_ivShare, 6);
        sViewsWithIds.put(R.id.bottom_action_layout, 7);
        sViewsWithIds.put(R.id.save_draft_box_tv, 8);
        sViewsWithIds.put(R.id.publish_goods_tv, 9);
    }

    public ActivityProductDetailUndertakesStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 10: the top container plus nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailUndertakesStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes contains and slot 3 becomes the plain View statusBar. The other slots
        // follow the parent's parameter order, not their slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Clears the layout tag on the top container, which is the same view as slot 0. setRootTag
        // then records this binding on the root parameter.
        this.contains.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, where the variable-free bindings set 0x1. Since
                // executeBindings zeroes the whole word, either value just marks the binding as
                // pending.
                mDirtyFlags = 0x2L;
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
        // BR.viewModel is the only id handled. The value is cast to the view model type, so an
        // object of another type throws ClassCastException here.
        if (BR.viewModel == variableId) {
            setViewModel((ProductDetailUndertakesStoreViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProductDetailUndertakesStoreViewModel ViewModel) {
        // Stores the reference that getViewModel returns. The dirty word is not changed.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the word is the whole pass, leaving hasPendingBindings false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
