/*
 * Concrete binding for activity_message_remind that maps its views once and tracks rebinding with
 * a single dirty-flag word. The public constructor fills an eight-slot array through
 * sViewsWithIds, and the private one casts slots 1 to 7 into the parent's fields and keeps slot 0,
 * the top LinearLayout, in a private field. No variables or observed fields exist, so
 * executeBindings only clears mDirtyFlags, and hasPendingBindings reports true until that first
 * pass.
 */
package com.eldanor.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldanor.home.R;

public class ActivityMessageRemindBindingImpl extends ActivityMessageRemindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns each view id its slot in the bindings array; slot 0 is reserved for the top
        // view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.system_notification_status_layout, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.system_notification_status_tv, 3);
        sViewsWithIds.put(R.id.voice_switch, 4);
        sViewsWithIds.put(R.id.vibration_switch, 5);
        sViewsWithIds.put(R.id.procurement_switch, 6);
        sViewsWithIds.put(R.id.spike_switch, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMessageRemindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers the top view and the seven ids above; it must grow if an id is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMessageRemindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot numbers, not argument order: procurement_switch is slot 6 but the
        // first argument, voice_switch slot 4 but the last; 0 fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[4]
            );
        // Slot 0 has no public field, so it is held privately and its tag cleared before
        // setRootTag stores this binding on the passed view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero word means pending work; only bit 0x1 is used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock as the writers so updates from other threads are
            // visible.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable exists in this binding, so the value is discarded and true is returned
            // for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to the views; the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
