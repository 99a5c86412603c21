/*
 * Concrete binding for the second product title layout: it locates every view once, nests four
 * included sub-bindings, and coordinates when they rebind. The static tables describe a 37-slot
 * view array for mapBindings. The private constructor unpacks that array by index into the base
 * class fields and keeps three extra references that have no public field. No expressions are
 * bound here, so the work is bookkeeping with a dirty-flag word. invalidateAll and the per-child
 * handlers set flags, hasPendingBindings reads them, and executeBindings clears them before
 * running each child's pending bindings, with the flag word always accessed under a lock on this
 * instance.
 */
package com.eldanor.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemProductDetailTitleSecondBindingImpl extends ItemProductDetailTitleSecondBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 37 slots, indices 0 to 36. The highest index used, 36 for
        // product_medication_img_layout, must stay below 37.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // Includes are grouped by the slot of the container that holds them. The root in slot 0
        // holds only the tip include, which lands in slot 10.
        sIncludes.setIncludes(0, 
            new String[] {"item_product_title_tip"},
            new int[] {10},
            new int[] {com.eldanor.shopping.R.layout.item_product_title_tip});
        // The container in slot 2, which becomes specServiceLayout, holds the remark and supplier
        // includes in slots 8 and 9. They appear in the same order as their names and layout ids.
        sIncludes.setIncludes(2, 
            new String[] {"item_product_title_remark", "item_product_title_supplier"},
            new int[] {8, 9},
            new int[] {com.eldanor.shopping.R.layout.item_product_title_remark,
                com.eldanor.shopping.R.layout.item_product_title_supplier});
        // The LinearLayout in slot 3 holds the goods service include in slot 7; neither has a
        // public field.
        sIncludes.setIncludes(3, 
            new String[] {"item_goods_service"},
            new int[] {7},
            new int[] {com.eldanor.shopping.R.layout.item_goods_service});
        // Views found only by id take slots 4 to 6 and 11 to 36, filling the gaps around the
        // tagged containers in slots 0 to 3 and the includes in slots 7 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eldanor.shopping.R.id.price_layout, 4);
        sViewsWithIds.put(com.eldanor.shopping.R.id.include_hands, 5);
        sViewsWithIds.put(com.eldanor.shopping.R.id.store_layout, 6);
        sViewsWithIds.put(com.eldanor.shopping.R.id.header_layout, 11);
        sViewsWithIds.put(com.eldanor.shopping.R.id.tv_price, 12);
        sViewsWithIds.put(com.eldanor.shopping.R.id.tv_goodsTag, 13);
        sViewsWithIds.put(com.eldanor.shopping.R.id.product_tvSaleT, 14);
        sViewsWithIds.put(com.eldanor.shopping.R.id.product_tvSale, 15);
        sViewsWithIds.put(com.eldanor.shopping.R.id.product_tvCouponRight, 16);
        sViewsWithIds.put(com.eldanor.shopping.R.id.product_tvCoupon, 17);
        sViewsWithIds.put(com.eldanor.shopping.R.id.coupon_layout, 18);
        sViewsWithIds.put(com.eldanor.shopping.R.id.product_tvName, 19);
        sViewsWithIds.put(com.eldanor.shopping.R.id.product_tvExpiryDate, 20);
        sViewsWithIds.put(com.eldanor.shopping.R.id.product_tvDesc, 21);
        sViewsWithIds.put(com.eldanor.shopping.R.id.product_tvMedication, 22);
        sViewsWithIds.put(com.eldanor.shopping.R.id.product_medication_layout, 23);
        sViewsWithIds.put(com.eldanor.shopping.R.id.progress_layout, 24);
        sViewsWithIds.put(com.eldanor.shopping.R.id.progress_title, 25);
        sViewsWithIds.put(com.eldanor.shopping.R.id.progress_bar, 26);
        sViewsWithIds.put(com.eldanor.shopping.R.id.iv_hot, 27);
        sViewsWithIds.put(com.eldanor.shopping.R.id.progress_number, 28);
        sViewsWithIds.put(com.eldanor.shopping.R.id.sale_num_layout, 29);
        sViewsWithIds.put(com.eldanor.shopping.R.id.tv_xl, 30);
        sViewsWithIds.put(com.eldanor.shopping.R.id.tv_sale_num, 31);
        sViewsWithIds.put(com.eldanor.shopping.R.id.spec_layout, 32);
        sViewsWithIds.put(com.eldanor.shopping.R.id.spec_tv, 33);
        sViewsWithIds.put(com.eldanor.shopping.R.id.area_layout, 34);
        sViewsWithIds.put(com.eldanor.shopping.R.id.tv_area, 35);
        sViewsWithIds.put(com.eldanor.shopping.R.id.product_medication_img_layout, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.eldanor.shopping.databinding.ItemGoodsServiceBinding mboundView31;

    /**
     * mapBindings walks root once and puts each view or include binding into the slot the static
     * tables assign it.
     */
    public ItemProductDetailTitleSecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ItemProductDetailTitleSecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 reserves one observed-field slot per child handled in onFieldChange: 0 for
        // supplierLayout, 1 for tipLayout and 2 for remarkLayout. The casts follow the table; for
        // example, area_layout maps to 34, so bindings[34] becomes areaLayout.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[34]
            , (com.eldanor.shopping.ui.activity.productDetails.view.HeadTitleCoupon) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[27]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (com.eldanor.shopping.databinding.ItemProductTitleRemarkBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[6]
            , (com.eldanor.shopping.databinding.ItemProductTitleSupplierBinding) bindings[9]
            , (com.eldanor.shopping.databinding.ItemProductTitleTipBinding) bindings[10]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            );
        // The root in slot 0 and the container in slot 3 are kept privately, and each has its tag
        // reset to null once located.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // The goods service include has no public field, but it is registered, invalidated,
        // rebound and given the lifecycle owner just like the public includes.
        this.mboundView31 = (com.eldanor.shopping.databinding.ItemGoodsServiceBinding) bindings[7];
        // setContainedBinding links each child to this binding, so the child's rebind requests are
        // routed through this parent.
        setContainedBinding(this.mboundView31);
        // The two public tagged containers, slots 1 and 2, have their tags reset in the same way
        // as the private ones.
        this.priceTitleLayout.setTag(null);
        setContainedBinding(this.remarkLayout);
        this.specServiceLayout.setTag(null);
        setContainedBinding(this.supplierLayout);
        setContainedBinding(this.tipLayout);
        // Stores this binding on the root view, so a later bind call on the same view returns it
        // instead of building a new one.
        setRootTag(root);
        // Must come last, because invalidateAll touches all four child bindings, which must
        // already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This line assigns rather than ORs; for example, with supplier and tip bits
                // pending (0x3), the word becomes 0x8, which is still non-zero.
                mDirtyFlags = 0x8L;
        }
        mboundView31.invalidateAll();
        remarkLayout.invalidateAll();
        supplierLayout.invalidateAll();
        tipLayout.invalidateAll();
        // Asks the framework to schedule executeBindings for this binding.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, under the lock. The four children are
            // then asked in order, and the first one with pending work returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored for any id, and true is returned regardless of the id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to all four included bindings, including the private goods
        // service one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        remarkLayout.setLifecycleOwner(lifecycleOwner);
        supplierLayout.setLifecycleOwner(lifecycleOwner);
        tipLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slots reserved in the constructor. Any other id returns false
        // and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeSupplierLayout((com.eldanor.shopping.databinding.ItemProductTitleSupplierBinding) object, fieldId);
            case 1 :
                return onChangeTipLayout((com.eldanor.shopping.databinding.ItemProductTitleTipBinding) object, fieldId);
            case 2 :
                return onChangeRemarkLayout((com.eldanor.shopping.databinding.ItemProductTitleRemarkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSupplierLayout(com.eldanor.shopping.databinding.ItemProductTitleSupplierBinding SupplierLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1 and returns true to request a rebind. A
        // change to a single property returns false.
        if (fieldId == com.eldanor.shopping.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTipLayout(com.eldanor.shopping.databinding.ItemProductTitleTipBinding TipLayout, int fieldId) {
        // Works the same way as the supplier handler, but sets bit 0x2 for the tip include.
        if (fieldId == com.eldanor.shopping.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemarkLayout(com.eldanor.shopping.databinding.ItemProductTitleRemarkBinding RemarkLayout, int fieldId) {
        // Sets bit 0x4 for the remark include, again only for BR._all.
        if (fieldId == com.eldanor.shopping.BR._all) {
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
            // Flags are cleared before the children execute, so a change that arrives during their
            // pass sets a new bit and triggers another rebind.
            mDirtyFlags = 0;
        }
        // executeBindingsOn lets each included binding run its own pending bindings, in the same
        // order used by invalidateAll.
        executeBindingsOn(mboundView31);
        executeBindingsOn(remarkLayout);
        executeBindingsOn(supplierLayout);
        executeBindingsOn(tipLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): supplierLayout
        flag 1 (0x2L): tipLayout
        flag 2 (0x4L): remarkLayout
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
