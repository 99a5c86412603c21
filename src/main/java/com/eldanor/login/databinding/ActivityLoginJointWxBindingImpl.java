package com.eldanor.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.eldanor.login.BR;
import com.eldanor.login.R;
import com.eldanor.login.ui.activity.loginJointWx.LoginJointWxViewModel;

public class ActivityLoginJointWxBindingImpl extends ActivityLoginJointWxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete_phone_number_wx_img, 3);
        sViewsWithIds.put(R.id.verification_code_wx_view, 4);
        sViewsWithIds.put(R.id.loading_wx_layout, 5);
        sViewsWithIds.put(R.id.login_wx_help, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // writes the text typed into phoneNumberWxEt back to viewModel.phone
    @Nullable
    private final InverseBindingListener phoneNumberWxEtandroidTextAttrChanged;

    public ActivityLoginJointWxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginJointWxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.eldanor.widget.views.HZNTSpaceEditText) bindings[1]
            , (com.eldanor.widget.views.HZNTVerificationCodeView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneNumberWxEt.setTag(null);
        this.getCodeWxTv.setTag(null);
        setRootTag(root);
        phoneNumberWxEtandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.phone.getValue() is viewModel.getPhone().setValue(callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneNumberWxEt);
                LoginJointWxViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    MutableLiveData<String> viewModelPhone = viewModel.getPhone();
                    if (viewModelPhone != null) {
                        viewModelPhone.setValue(callbackArg_0);
                    }
                }
            }
        };
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((LoginJointWxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginJointWxViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCode((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(MutableLiveData<String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(MutableLiveData<String> ViewModelCode, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPhoneGetValue = null;
        MutableLiveData<String> viewModelPhone = null;
        String viewModelCodeGetValue = null;
        MutableLiveData<String> viewModelCode = null;
        LoginJointWxViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getPhone()
                    viewModelPhone = viewModel.getPhone();
                }
                updateLiveDataRegistration(0, viewModelPhone);
                if (viewModelPhone != null) {
                    // read viewModel.phone.getValue()
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
                if (viewModel != null) {
                    // read viewModel.getCode()
                    viewModelCode = viewModel.getCode();
                }
                updateLiveDataRegistration(1, viewModelCode);
                if (viewModelCode != null) {
                    // read viewModel.code.getValue()
                    viewModelCodeGetValue = viewModelCode.getValue();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.phoneNumberWxEt, viewModelPhoneGetValue);
            TextViewBindingAdapter.setText(this.getCodeWxTv, viewModelCodeGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.phoneNumberWxEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneNumberWxEtandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
