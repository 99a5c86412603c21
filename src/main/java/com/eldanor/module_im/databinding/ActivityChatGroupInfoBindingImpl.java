package com.eldanor.module_im.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.eldanor.module_im.R;

/**
 * Binds R.layout.activity_chat_group_info: view references only, no variables.
 */
public class ActivityChatGroupInfoBindingImpl extends ActivityChatGroupInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_find_msg, 1);
        sViewsWithIds.put(R.id.cl_group_name, 2);
        sViewsWithIds.put(R.id.cl_group_notice, 3);
        sViewsWithIds.put(R.id.cl_group_qr, 4);
        sViewsWithIds.put(R.id.cl_invite, 5);
        sViewsWithIds.put(R.id.cl_my_nick, 6);
        sViewsWithIds.put(R.id.cl_no_add, 7);
        sViewsWithIds.put(R.id.cl_owner, 8);
        sViewsWithIds.put(R.id.cl_set_manager, 9);
        sViewsWithIds.put(R.id.cl_set_no_add, 10);
        sViewsWithIds.put(R.id.cl_set_silent, 11);
        sViewsWithIds.put(R.id.cl_silent, 12);
        sViewsWithIds.put(R.id.cl_voice, 13);
        sViewsWithIds.put(R.id.exitGroup, 14);
        sViewsWithIds.put(R.id.groupNameTv, 15);
        sViewsWithIds.put(R.id.moreUser, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
        sViewsWithIds.put(R.id.report, 18);
        sViewsWithIds.put(R.id.sw_add_friend, 19);
        sViewsWithIds.put(R.id.sw_default, 20);
        sViewsWithIds.put(R.id.sw_invite, 21);
        sViewsWithIds.put(R.id.sw_silent, 22);
        sViewsWithIds.put(R.id.sw_voice, 23);
        sViewsWithIds.put(R.id.tv_clearMsg, 24);
        sViewsWithIds.put(R.id.tv_my_nick, 25);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityChatGroupInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityChatGroupInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (RecyclerView) bindings[17]
            , (TextView) bindings[18]
            , (Switch) bindings[19]
            , (Switch) bindings[20]
            , (Switch) bindings[21]
            , (Switch) bindings[22]
            , (Switch) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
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
