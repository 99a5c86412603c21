/*
 * Fills the fields of ItemProductDetailTitleStoreBinding from one walk of the inflated tree and
 * wires four included layouts as child bindings: tip, goods service, remark and supplier. The
 * layout has no variables or expressions, so binding work is just forwarding invalidation,
 * lifecycle owner and execution to the children. mDirtyFlags tracks pending work. onFieldChange
 * sets bits 0x1, 0x2 and 0x4 for full changes in the supplier, remark and tip children, and
 * invalidateAll sets 0x8. executeBindings clears all bits before running the children.
 */
package com.eldanor.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldanor.shopping.BR;

public class ItemProductDetailTitleStoreBindingImpl extends ItemProductDetailTitleStoreBinding {

    /**
     * Slot 0 (the root) holds the tip layout at 6; slot 1 (serviceLayout) holds goods service at
     * 3, remark at 4 and supplier at 5. The size 22 equals the bindings array length.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"item_product_title_tip"},
            new int[] {6},
            new int[] {com.eldanor.shopping.R.layout.item_product_title_tip});
        sIncludes.setIncludes(1, 
            new String[] {"item_goods_service", "item_product_title_remark", "item_product_title_supplier"},
            new int[] {3, 4, 5},
            new int[] {com.eldanor.shopping.R.layout.item_goods_service,
                com.eldanor.shopping.R.layout.item_product_title_remark,
                com.eldanor.shopping.R.layout.item_product_title_supplier});
        // Maps view ids to array slots for views found by id; for example R.id.tv_bonus goes to
        // 21, so bindings[21] becomes tvBonus.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eldanor.shopping.R.id.price_layout, 2);
        sViewsWithIds.put(com.eldanor.shopping.R.id.tv_name, 7);
        sViewsWithIds.put(com.eldanor.shopping.R.id.tv_desc, 8);
        sViewsWithIds.put(com.eldanor.shopping.R.id.tag_layout, 9);
        sViewsWithIds.put(com.eldanor.shopping.R.id.tv_commission, 10);
        sViewsWithIds.put(com.eldanor.shopping.R.id.spec_layout, 11);
        sViewsWithIds.put(com.eldanor.shopping.R.id.spec_tv, 12);
        sViewsWithIds.put(com.eldanor.shopping.R.id.tv_kc, 13);
        sViewsWithIds.put(com.eldanor.shopping.R.id.tv_stockNum, 14);
        sViewsWithIds.put(com.eldanor.shopping.R.id.tv_lr, 15);
        sViewsWithIds.put(com.eldanor.shopping.R.id.tv_max, 16);
        sViewsWithIds.put(com.eldanor.shopping.R.id.area_layout, 17);
        sViewsWithIds.put(com.eldanor.shopping.R.id.tv_area, 18);
        sViewsWithIds.put(com.eldanor.shopping.R.id.tv_fw, 19);
        sViewsWithIds.put(com.eldanor.shopping.R.id.tv_bonusT, 20);
        sViewsWithIds.put(com.eldanor.shopping.R.id.tv_bonus, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The goods service child inside serviceLayout, held in bindings[3]. It has no local field id,
     * so changes it reports never set a bit in mDirtyFlags.
     */
    @Nullable
    private final com.eldanor.shopping.databinding.ItemGoodsServiceBinding mboundView1;

    public ItemProductDetailTitleStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 22 entries, index 0 being the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemProductDetailTitleStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 3: supplierLayout is 0, remarkLayout is 1 and tipLayout is 2,
        // as onFieldChange uses them. The casts must follow the parent constructor's parameter
        // order, since most slots are TextViews and a swap would still compile.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[17]
            , (android.view.View) bindings[2]
            , (com.eldanor.shopping.databinding.ItemProductTitleRemarkBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.eldanor.shopping.databinding.ItemProductTitleSupplierBinding) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[9]
            , (com.eldanor.shopping.databinding.ItemProductTitleTipBinding) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.eldanor.shopping.databinding.ItemGoodsServiceBinding) bindings[3];
        // Each included binding is registered as contained, so a rebind the child requests goes
        // through this binding.
        setContainedBinding(this.mboundView1);
        setContainedBinding(this.remarkLayout);
        this.serviceLayout.setTag(null);
        setContainedBinding(this.supplierLayout);
        setContainedBinding(this.tipLayout);
        // Stores this binding on root, so a later lookup for root returns this instance.
        setRootTag(root);
        // Must come after every child field is assigned, because invalidateAll calls into all
        // four.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which maps to no observed field and only marks the binding as
                // pending; the assignment drops any bits set before.
                mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
        remarkLayout.invalidateAll();
        supplierLayout.invalidateAll();
        tipLayout.invalidateAll();
        // One rebind request after all four children are invalidated covers the whole tree.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock; the children are then checked in the order
            // goods service, remark, supplier, tip, and the first true returns.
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
        if (tipLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ignores the id and value and returns true, so setting any variable appears to succeed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // this layout declares no variables
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner, or null, goes to the superclass and then to each of the four children.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        remarkLayout.setLifecycleOwner(lifecycleOwner);
        supplierLayout.setLifecycleOwner(lifecycleOwner);
        tipLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 map to supplier, remark and tip; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSupplierLayout((com.eldanor.shopping.databinding.ItemProductTitleSupplierBinding) object, fieldId);
            case 1 :
                return onChangeRemarkLayout((com.eldanor.shopping.databinding.ItemProductTitleRemarkBinding) object, fieldId);
            case 2 :
                return onChangeTipLayout((com.eldanor.shopping.databinding.ItemProductTitleTipBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSupplierLayout(com.eldanor.shopping.databinding.ItemProductTitleSupplierBinding SupplierLayout, int fieldId) {
        // Only BR._all marks the binding dirty; narrower field changes return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemarkLayout(com.eldanor.shopping.databinding.ItemProductTitleRemarkBinding RemarkLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTipLayout(com.eldanor.shopping.databinding.ItemProductTitleTipBinding TipLayout, int fieldId) {
        // A full change from tipLayout sets 0x4. Example: flags at 0x1 after a supplier change
        // become 0x5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, so bits set by changes during the children's execution survive to the
            // next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
        executeBindingsOn(remarkLayout);
        executeBindingsOn(supplierLayout);
        executeBindingsOn(tipLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): supplierLayout
        flag 1 (0x2L): remarkLayout
        flag 2 (0x4L): tipLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
