/*
 * Fills the fields of ItemProductDetailTitleSingleBinding by walking an inflated view tree once
 * and wiring three included layouts (remark, supplier and a goods service block) as child
 * bindings. The layout declares no variables or expressions, so the binding work here is only
 * forwarding invalidation, lifecycle owner and execution to those children. mDirtyFlags records
 * pending work. onFieldChange sets bit 0x1 or 0x2 when the supplier or remark child reports a full
 * change, and invalidateAll sets bit 0x4. executeBindings clears all bits before running the
 * children.
 */
package com.eldanor.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldanor.shopping.BR;

public class ItemProductDetailTitleSingleBindingImpl extends ItemProductDetailTitleSingleBinding {

    /**
     * Says which included layouts sit under which parent slot and which array slots they fill:
     * slot 1 (specServiceLayout) holds remark at 4 and supplier at 5, and slot 2 holds goods
     * service at 3. The size 29 matches the bindings array length.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, 
            new String[] {"item_product_title_remark", "item_product_title_supplier"},
            new int[] {4, 5},
            new int[] {com.eldanor.shopping.R.layout.item_product_title_remark,
                com.eldanor.shopping.R.layout.item_product_title_supplier});
        sIncludes.setIncludes(2, 
            new String[] {"item_goods_service"},
            new int[] {3},
            new int[] {com.eldanor.shopping.R.layout.item_goods_service});
        // Maps view ids to array slots for views found by id rather than by binding tag; for
        // example R.id.single_rv goes to 28, so bindings[28] becomes singleRv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eldanor.shopping.R.id.goods_detail, 6);
        sViewsWithIds.put(com.eldanor.shopping.R.id.product_tvName, 7);
        sViewsWithIds.put(com.eldanor.shopping.R.id.product_tvDesc, 8);
        sViewsWithIds.put(com.eldanor.shopping.R.id.product_single_count_tv, 9);
        sViewsWithIds.put(com.eldanor.shopping.R.id.product_tvSaleNum, 10);
        sViewsWithIds.put(com.eldanor.shopping.R.id.product_single_price_tv, 11);
        sViewsWithIds.put(com.eldanor.shopping.R.id.market_price_tv, 12);
        sViewsWithIds.put(com.eldanor.shopping.R.id.product_tvSale, 13);
        sViewsWithIds.put(com.eldanor.shopping.R.id.new_single_tips_layout, 14);
        sViewsWithIds.put(com.eldanor.shopping.R.id.new_single_tips_tv, 15);
        sViewsWithIds.put(com.eldanor.shopping.R.id.single_group_instructions_layout, 16);
        sViewsWithIds.put(com.eldanor.shopping.R.id.single_group_title, 17);
        sViewsWithIds.put(com.eldanor.shopping.R.id.group_app_tips_tv, 18);
        sViewsWithIds.put(com.eldanor.shopping.R.id.more_rule_tv, 19);
        sViewsWithIds.put(com.eldanor.shopping.R.id.spec_layout, 20);
        sViewsWithIds.put(com.eldanor.shopping.R.id.spec_tv, 21);
        sViewsWithIds.put(com.eldanor.shopping.R.id.cl_pick, 22);
        sViewsWithIds.put(com.eldanor.shopping.R.id.single_list_layout, 23);
        sViewsWithIds.put(com.eldanor.shopping.R.id.persona_list_tv, 24);
        sViewsWithIds.put(com.eldanor.shopping.R.id.look_all_single_tv, 25);
        sViewsWithIds.put(com.eldanor.shopping.R.id.line_single, 26);
        sViewsWithIds.put(com.eldanor.shopping.R.id.single_layout, 27);
        sViewsWithIds.put(com.eldanor.shopping.R.id.single_rv, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The goods service child from bindings[3]. It has no local field id, so a change it reports
     * never sets a bit in mDirtyFlags here; hasPendingBindings only sees it through its own check.
     */
    @Nullable
    private final com.eldanor.shopping.databinding.ItemGoodsServiceBinding mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ItemProductDetailTitleSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of 29 entries, index 0 being the root
        // LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ItemProductDetailTitleSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed here is the local field count: supplierLayout is field 0 and remarkLayout
        // is field 1, matching onFieldChange. The casts must follow the parent constructor's
        // parameter order; two TextView slots swapped would still compile but bind the wrong
        // views.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (com.eldanor.widget.views.MarqueeTextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (com.eldanor.shopping.databinding.ItemProductTitleRemarkBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (com.eldanor.widget.views.YGAutoRollVerticalRecyclerView) bindings[28]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (com.eldanor.shopping.databinding.ItemProductTitleSupplierBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to recognise this view, now that the view
        // is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.eldanor.shopping.databinding.ItemGoodsServiceBinding) bindings[3];
        // Registers each included binding as contained by this one, so a rebind the child requests
        // is routed through this binding.
        setContainedBinding(this.mboundView21);
        setContainedBinding(this.remarkLayout);
        this.specServiceLayout.setTag(null);
        setContainedBinding(this.supplierLayout);
        // Stores this binding on the root view, so a later lookup of the binding for root returns
        // this instance instead of mapping the tree again.
        setRootTag(root);
        // Runs last because invalidateAll dereferences all three child bindings, which must
        // already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which maps to no observed field; it only makes mDirtyFlags
                // nonzero, so hasPendingBindings reports true until the next executeBindings. This
                // assignment replaces any earlier bits rather than adding to them.
                mDirtyFlags = 0x4L;
        }
        mboundView21.invalidateAll();
        remarkLayout.invalidateAll();
        supplierLayout.invalidateAll();
        // Requested after the children are invalidated, so one scheduled pass covers this binding
        // and all three children.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits under the lock, then the children outside it in the
            // order goods service, remark, supplier; the first true ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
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

    /**
     * Accepts any id and value, stores nothing and returns true, so a caller setting a variable on
     * this binding never sees a failure.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // this layout declares no variables
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass is set first, then each child gets the same owner; a null owner is passed
        // on to the children as well.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        remarkLayout.setLifecycleOwner(lifecycleOwner);
        supplierLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is supplierLayout and 1 is remarkLayout; any other id returns false, and
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeSupplierLayout((com.eldanor.shopping.databinding.ItemProductTitleSupplierBinding) object, fieldId);
            case 1 :
                return onChangeRemarkLayout((com.eldanor.shopping.databinding.ItemProductTitleRemarkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSupplierLayout(com.eldanor.shopping.databinding.ItemProductTitleSupplierBinding SupplierLayout, int fieldId) {
        // Only a full change (BR._all) marks this binding dirty; any other fieldId returns false
        // and is ignored. Example: with flags at 0, a full change from supplierLayout leaves
        // mDirtyFlags at 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRemarkLayout(com.eldanor.shopping.databinding.ItemProductTitleRemarkBinding RemarkLayout, int fieldId) {
        // Same rule as for supplierLayout, but it sets bit 0x2; after both report full changes,
        // the flags are 0x3.
        if (fieldId == BR._all) {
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
            // Flags are cleared before the children run, so a change reported while they execute
            // sets a fresh bit that survives for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView21);
        executeBindingsOn(remarkLayout);
        executeBindingsOn(supplierLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): supplierLayout
        flag 1 (0x2L): remarkLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
