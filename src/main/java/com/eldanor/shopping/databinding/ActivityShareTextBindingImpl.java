/*
 * Wires the share-text layout's views into the typed fields of ActivityShareTextBinding. A static
 * SparseIntArray assigns each view id a slot in the array mapBindings fills. The private
 * constructor reads every slot back, casts it and forwards it in the superclass's alphabetical
 * parameter order, keeping the root LinearLayout from slot 0 itself. There are no data variables,
 * so executeBindings only clears the dirty flag.
 */
package com.eldanor.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.R;

public class ActivityShareTextBindingImpl extends ActivityShareTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root; the highest, 23, fits the 24-slot array
        // requested by the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_text_t, 1);
        sViewsWithIds.put(R.id.tv_click_copy, 2);
        sViewsWithIds.put(R.id.tv_change_text, 3);
        sViewsWithIds.put(R.id.tv_text_content, 4);
        // ll_root takes slot 5, so it is a separate view from the slot-0 root.
        sViewsWithIds.put(R.id.ll_root, 5);
        sViewsWithIds.put(R.id.title_layout, 6);
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.tv_nickname, 8);
        sViewsWithIds.put(R.id.img_layout, 9);
        sViewsWithIds.put(R.id.iv_goodsImg, 10);
        sViewsWithIds.put(R.id.iv_qrCode, 11);
        sViewsWithIds.put(R.id.content_layout, 12);
        sViewsWithIds.put(R.id.tv_type, 13);
        sViewsWithIds.put(R.id.tv_name, 14);
        sViewsWithIds.put(R.id.iv_qr, 15);
        sViewsWithIds.put(R.id.tv_1, 16);
        sViewsWithIds.put(R.id.tv_price1, 17);
        sViewsWithIds.put(R.id.tv_dsj, 18);
        sViewsWithIds.put(R.id.tv_price, 19);
        sViewsWithIds.put(R.id.tv_zw, 20);
        sViewsWithIds.put(R.id.btn_share, 21);
        sViewsWithIds.put(R.id.btn_copy, 22);
        sViewsWithIds.put(R.id.btn_save, 23);
    }
    /**
     * Root LinearLayout from slot 0, kept here because the base class exposes no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityShareTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActivityShareTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order. For example, btnCopy, the first
        // parameter, reads slot 22, where R.id.btn_copy was put, and tvTextT comes from slot 1.
        super(bindingComponent, root, 0
            , (Button) bindings[22]
            , (Button) bindings[23]
            , (Button) bindings[21]
            , (ConstraintLayout) bindings[12]
            , (RelativeLayout) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[7]
            , (ImageView) bindings[15]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[16]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[18]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[19]
            , (TextView) bindings[17]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit; this narrows the flag to bit 0 and
        // schedules the first rebind.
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
            // No variable is stored; any id is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock pairs with invalidateAll and hasPendingBindings; no view
            // value is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
