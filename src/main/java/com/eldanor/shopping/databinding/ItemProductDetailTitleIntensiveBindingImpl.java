package com.eldanor.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public class ItemProductDetailTitleIntensiveBindingImpl extends ItemProductDetailTitleIntensiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_tvName, 1);
        sViewsWithIds.put(R.id.product_tvDesc, 2);
        sViewsWithIds.put(R.id.tag_layout, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_market_price, 5);
        sViewsWithIds.put(R.id.tv_sale_num, 6);
        sViewsWithIds.put(R.id.sale_num_layout, 7);
        sViewsWithIds.put(R.id.store_layout, 8);
        sViewsWithIds.put(R.id.tv_active_t, 9);
        sViewsWithIds.put(R.id.tip_layout, 10);
        sViewsWithIds.put(R.id.tv_warm_tips, 11);
        sViewsWithIds.put(R.id.spec_layout, 12);
        sViewsWithIds.put(R.id.tv_goStore, 13);
        sViewsWithIds.put(R.id.iv_storeImg, 14);
        sViewsWithIds.put(R.id.tv_num, 15);
        sViewsWithIds.put(R.id.tv_storeName, 16);
        sViewsWithIds.put(R.id.ll_store, 17);
        sViewsWithIds.put(R.id.tv_store_price, 18);
        sViewsWithIds.put(R.id.tv_store_num, 19);
        sViewsWithIds.put(R.id.tv_supplier_title, 20);
        sViewsWithIds.put(R.id.tv_supplier, 21);
        sViewsWithIds.put(R.id.supplier_layout, 22);
        sViewsWithIds.put(R.id.iv_supplier, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemProductDetailTitleIntensiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ItemProductDetailTitleIntensiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
