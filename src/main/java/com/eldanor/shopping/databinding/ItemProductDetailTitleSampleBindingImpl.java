/*
 * Concrete binding for the sample title layout: it locates every view once, nests three included
 * sub-bindings, and coordinates when they rebind. The static tables tell mapBindings where each
 * view and include belongs in an 18-slot array, and the constructor reads the typed views back out
 * of that array by index. The layout binds no expressions of its own, so its only state is one
 * dirty-flag word. invalidateAll and the per-child change handlers set bits, hasPendingBindings
 * reads them together with the children's state, and executeBindings clears them before running
 * each child's pending work.
 */
package com.eldanor.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemProductDetailTitleSampleBindingImpl extends ItemProductDetailTitleSampleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 18 slots, so indices run from 0 to 17, and every index used below must
        // stay under 18.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Slot 1 is the container that becomes serviceLayout. Its three includes land in slots 2,
        // 3 and 4, in the same order as the names and layout ids; for example,
        // item_product_title_remark goes to slot 3, which the constructor reads as remarkLayout.
        sIncludes.setIncludes(1, 
            new String[] {"item_goods_service", "item_product_title_remark", "item_product_title_supplier"},
            new int[] {2, 3, 4},
            new int[] {com.eldanor.shopping.R.layout.item_goods_service,
                com.eldanor.shopping.R.layout.item_product_title_remark,
                com.eldanor.shopping.R.layout.item_product_title_supplier});
        // Views found only by resource id take slots 5 through 17, and each field must be read
        // from the matching slot; for example, tv_price maps to 6, and bindings[6] becomes
        // tvPrice.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eldanor.shopping.R.id.price_layout, 5);
        sViewsWithIds.put(com.eldanor.shopping.R.id.tv_price, 6);
        sViewsWithIds.put(com.eldanor.shopping.R.id.tv_sample, 7);
        sViewsWithIds.put(com.eldanor.shopping.R.id.tv_market, 8);
        sViewsWithIds.put(com.eldanor.shopping.R.id.goodsMarketPrice, 9);
        sViewsWithIds.put(com.eldanor.shopping.R.id.tv_start_num, 10);
        sViewsWithIds.put(com.eldanor.shopping.R.id.tv_name, 11);
        sViewsWithIds.put(com.eldanor.shopping.R.id.tv_desc, 12);
        sViewsWithIds.put(com.eldanor.shopping.R.id.tv_price_1, 13);
        sViewsWithIds.put(com.eldanor.shopping.R.id.tv_start_num1, 14);
        sViewsWithIds.put(com.eldanor.shopping.R.id.tv_kc, 15);
        sViewsWithIds.put(com.eldanor.shopping.R.id.tv_stockNum, 16);
        sViewsWithIds.put(com.eldanor.shopping.R.id.tv_fw, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.eldanor.shopping.databinding.ItemGoodsServiceBinding mboundView1;

    /**
     * mapBindings walks root once and fills the 18-slot array that the private constructor
     * unpacks.
     */
    public ItemProductDetailTitleSampleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemProductDetailTitleSampleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 reserves one observed-field slot for each child handled in onFieldChange: 0
        // for supplierLayout and 1 for remarkLayout.
        super(bindingComponent, root, 2
            , (com.eldanor.widget.views.LineTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.eldanor.shopping.databinding.ItemProductTitleRemarkBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.eldanor.shopping.databinding.ItemProductTitleSupplierBinding) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            );
        // The root LinearLayout sits in slot 0 and has no public field, so only this class holds
        // it. Its tag is reset to null once it has been located.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The goods service include from slot 2 has no public field. It is kept here so it can be
        // invalidated, rebound and given the lifecycle owner along with the public includes.
        this.mboundView1 = (com.eldanor.shopping.databinding.ItemGoodsServiceBinding) bindings[2];
        // setContainedBinding links each child to this binding, so a rebind requested by the child
        // is routed through this parent.
        setContainedBinding(this.mboundView1);
        setContainedBinding(this.remarkLayout);
        this.serviceLayout.setTag(null);
        setContainedBinding(this.supplierLayout);
        // Stores this binding on the root view, so a later bind call on the same view returns it
        // instead of creating another.
        setRootTag(root);
        // Must run after all fields are assigned, because invalidateAll reaches into the child
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This line assigns rather than ORs, so any pending 0x1 or 0x2 bits are replaced
                // by 0x4 alone, which still keeps the word non-zero.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        remarkLayout.invalidateAll();
        supplierLayout.invalidateAll();
        // Asks the framework to schedule executeBindings for this binding.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, under the lock. The children are asked
            // only if no flag is set here, and the first child with pending work ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (remarkLayout.hasPendingBindings()) {
            return true;
        }
        if (supplierLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored for any id, and true is returned regardless of the id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each included binding, so all three use the same owner as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        remarkLayout.setLifecycleOwner(lifecycleOwner);
        supplierLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId identifies which child reported the change. Any other id returns false and
        // leaves the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeSupplierLayout((com.eldanor.shopping.databinding.ItemProductTitleSupplierBinding) object, fieldId);
            case 1 :
                return onChangeRemarkLayout((com.eldanor.shopping.databinding.ItemProductTitleRemarkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSupplierLayout(com.eldanor.shopping.databinding.ItemProductTitleSupplierBinding SupplierLayout, int fieldId) {
        // Only a change to the whole child (BR._all) sets bit 0x1 and returns true to request a
        // rebind. A change to a single property returns false.
        if (fieldId == com.eldanor.shopping.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemarkLayout(com.eldanor.shopping.databinding.ItemProductTitleRemarkBinding RemarkLayout, int fieldId) {
        // Works the same way as the supplier handler but sets bit 0x2.
        if (fieldId == com.eldanor.shopping.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives while they
            // execute sets a new bit and leads to another pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn lets each included binding run its own pending bindings in turn.
        executeBindingsOn(mboundView1);
        executeBindingsOn(remarkLayout);
        executeBindingsOn(supplierLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): supplierLayout
        flag 1 (0x2L): remarkLayout
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
