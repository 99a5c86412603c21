/*
 * Fills ActivityMineWithdrawApplyOtherBinding from an inflated tree. The static table maps each of
 * 29 view ids to a slot, mapBindings collects the views into a thirty-slot array, and the private
 * constructor passes them to the superclass in its field order. The layout binds no expressions
 * and observes nothing, so the single dirty flag records only that a rebind is pending.
 * executeBindings clears that flag.
 */
package com.eldanor.flutter_native.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldanor.flutter_native.R;

public class ActivityMineWithdrawApplyOtherBindingImpl extends ActivityMineWithdrawApplyOtherBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_m1, 1);
        sViewsWithIds.put(R.id.tv_m2, 2);
        sViewsWithIds.put(R.id.et_content, 3);
        sViewsWithIds.put(R.id.cb_check, 4);
        sViewsWithIds.put(R.id.tv_agree, 5);
        sViewsWithIds.put(R.id.et_name, 6);
        sViewsWithIds.put(R.id.et_id_card, 7);
        sViewsWithIds.put(R.id.tv_bank_code_t, 8);
        sViewsWithIds.put(R.id.et_bank_code, 9);
        sViewsWithIds.put(R.id.iv_camera, 10);
        sViewsWithIds.put(R.id.tv_bank_type, 11);
        sViewsWithIds.put(R.id.tv_city, 12);
        sViewsWithIds.put(R.id.et_phone, 13);
        sViewsWithIds.put(R.id.iv_img1, 14);
        sViewsWithIds.put(R.id.tv_tip1, 15);
        sViewsWithIds.put(R.id.tv_del1, 16);
        sViewsWithIds.put(R.id.iv_img2, 17);
        sViewsWithIds.put(R.id.tv_tip2, 18);
        sViewsWithIds.put(R.id.tv_del2, 19);
        sViewsWithIds.put(R.id.iv_img3, 20);
        sViewsWithIds.put(R.id.tv_tip3, 21);
        sViewsWithIds.put(R.id.tv_del3, 22);
        sViewsWithIds.put(R.id.iv_img4, 23);
        sViewsWithIds.put(R.id.tv_tip4, 24);
        sViewsWithIds.put(R.id.tv_del4, 25);
        sViewsWithIds.put(R.id.bt_ok, 26);
        sViewsWithIds.put(R.id.cb_check_2, 27);
        sViewsWithIds.put(R.id.tv_agree_2, 28);
        sViewsWithIds.put(R.id.tv_agreement_2, 29);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityMineWithdrawApplyOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 30 is the root plus 29 ids. Adding an id to the table without raising this count
        // would give it a slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityMineWithdrawApplyOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's field order, not slot order. btOk comes first, from
        // bindings[26]. The image slots 14, 17, 20 and 23 skip the tip and delete slots that lie
        // between them.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[26]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists. This value replaces the all-ones value the field starts
                // with.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is pending. There are no included bindings to
            // consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with a local field count of 0 nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views. Clearing the flags is the whole rebind, and
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
