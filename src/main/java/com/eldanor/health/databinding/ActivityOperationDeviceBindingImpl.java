package com.eldanor.health.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.eldanor.health.R;

/**
 * Binds R.layout.activity_operation_device: view references and the viewModel variable (not read by any expression).
 */
public class ActivityOperationDeviceBindingImpl extends ActivityOperationDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.operation_list_layout, 1);
        sViewsWithIds.put(R.id.tv_operation, 2);
        sViewsWithIds.put(R.id.operation_tv_date, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.tv_now, 5);
        sViewsWithIds.put(R.id.tv_now_desc, 6);
        sViewsWithIds.put(R.id.tv_now_price, 7);
        sViewsWithIds.put(R.id.tv_original, 8);
        sViewsWithIds.put(R.id.tv_original_price, 9);
        sViewsWithIds.put(R.id.tv_year_desc, 10);
        sViewsWithIds.put(R.id.tv_max_tip, 11);
        sViewsWithIds.put(R.id.num_ll, 12);
        sViewsWithIds.put(R.id.tv_kt_num, 13);
        sViewsWithIds.put(R.id.goods_minus_img, 14);
        sViewsWithIds.put(R.id.goods_count_tv, 15);
        sViewsWithIds.put(R.id.goods_add_img, 16);
        sViewsWithIds.put(R.id.line2, 17);
        sViewsWithIds.put(R.id.tv_sub_total, 18);
        sViewsWithIds.put(R.id.agreement_layout, 19);
        sViewsWithIds.put(R.id.cb_agreement, 20);
        sViewsWithIds.put(R.id.tv_agreement, 21);
        sViewsWithIds.put(R.id.tv_pay_amount, 22);
        sViewsWithIds.put(R.id.bt_ok, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOperationDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityOperationDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.Button) bindings[23]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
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
        if (com.eldanor.health.BR.viewModel == variableId) {
            setViewModel((com.eldanor.health.ui.device.OperationDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.eldanor.health.ui.device.OperationDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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
    // Mark
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
