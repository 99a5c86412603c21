package com.eldanor.widgets.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldanor.widgets.R;

public class PopupProDetailBindingImpl extends PopupProDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pop_ivImg, 1);
        sViewsWithIds.put(R.id.product_title, 2);
        sViewsWithIds.put(R.id.product_tvPrice, 3);
        sViewsWithIds.put(R.id.product_tvPriceOne, 4);
        sViewsWithIds.put(R.id.product_number, 5);
        sViewsWithIds.put(R.id.tv_select, 6);
        sViewsWithIds.put(R.id.pop_ivClose, 7);
        sViewsWithIds.put(R.id.pop_recycler, 8);
        sViewsWithIds.put(R.id.tv_extend_tip, 9);
        sViewsWithIds.put(R.id.pop_clNum, 10);
        sViewsWithIds.put(R.id.pop_ivMinus, 11);
        sViewsWithIds.put(R.id.pop_tvNum, 12);
        sViewsWithIds.put(R.id.pop_ivAdd, 13);
        sViewsWithIds.put(R.id.agreement_layout, 14);
        sViewsWithIds.put(R.id.cb_agreement, 15);
        sViewsWithIds.put(R.id.tv_agreement, 16);
        sViewsWithIds.put(R.id.pop_tvSure, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupProDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PopupProDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
