package com.eldanor.amap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.eldanor.amap.BR;
import com.eldanor.amap.R;
import com.eldanor.widget.bean.AddressListBean;

public class AddressEditActivityBindingImpl extends AddressEditActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_location, 3);
        sViewsWithIds.put(R.id.tv_address, 4);
        sViewsWithIds.put(R.id.ll_house_layout, 6);
        sViewsWithIds.put(R.id.et_house_name, 7);
        sViewsWithIds.put(R.id.house_line, 8);
        sViewsWithIds.put(R.id.bt_save, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public AddressEditActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AddressEditActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (EditText) bindings[5]
            , (EditText) bindings[7]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (View) bindings[8]
            , (LinearLayout) bindings[6]
            , (SwitchCompat) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.etAddress.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0.setTag(null);
        this.swDefault.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.address == variableId) {
            setAddress((AddressListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddress(@Nullable AddressListBean Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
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
        String addressPhone = null;
        boolean addressIsDefault = false;
        String addressConsignee = null;
        AddressListBean address = mAddress;
        String addressAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (address != null) {
                    // read address.phone
                    addressPhone = address.getPhone();
                    // read address.isDefault
                    addressIsDefault = address.isDefault();
                    // read address.consignee
                    addressConsignee = address.getConsignee();
                    // read address.address
                    addressAddress = address.getAddress();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, addressAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, addressConsignee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, addressPhone);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swDefault, addressIsDefault);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): null
    flag mapping end*/
}
