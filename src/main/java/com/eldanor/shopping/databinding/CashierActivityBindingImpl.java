/*
 * Binds the cashier screen's layout to a CashierViewModel: it finds the views once, then keeps the
 * pay button's visibility in step with the view model's visiblePay LiveData. Three things each set
 * a bit in mDirtyFlags and ask for a rebind: setting the view model, a change in visiblePay, and
 * invalidateAll. executeBindings later takes and clears those bits under the lock. If any of the
 * three low bits was set, it re-reads visiblePay and shows or hides the button, registering the
 * LiveData again on each such pass so that a new view model's visiblePay replaces the old one.
 */
package com.eldanor.shopping.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldanor.shopping.BR;
import com.eldanor.shopping.R;

public class CashierActivityBindingImpl extends CashierActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 2 to 9 of the bindings array; slot 0 is the root and slot 1 the pay
     * button, which is absent here and so is found by the tag it carries in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.statusBar, 2);
        sViewsWithIds.put(R.id.cashier_rlTitle, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.cashier_llMoney, 5);
        sViewsWithIds.put(R.id.tv_amount, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.cashier_tvType, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }

    /**
     * The root ConstraintLayout from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CashierActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 10-slot array: the root, the pay button and the eight views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CashierActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here visiblePay as field 0; each cast must
        // match the view that sits in that slot.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.cashierBtPay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view back to this binding so a later lookup on the view finds it.
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags becomes 0x4 and the first pass always
        // computes visibility; with no view model yet the button ends up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces all bits rather than adding to them, since it already forces every
                // expression to be recomputed.
                mDirtyFlags = 0x4L;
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
        // Only the viewModel variable belongs to this layout; any other id returns false, and a
        // value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.eldanor.shopping.ui.activity.cashier.CashierViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.eldanor.shopping.ui.activity.cashier.CashierViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model as replaced; notifyPropertyChanged then tells listeners on
            // this binding before the rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the visiblePay LiveData that executeBindings registers.
            case 0 :
                return onChangeViewModelVisiblePay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisiblePay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisiblePay, int fieldId) {
        // LiveData changes arrive with BR._all; returning true lets the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a change during the pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelVisibleCashierBtPayVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisiblePay = null;
        java.lang.Boolean viewModelVisiblePayGet = null;
        com.eldanor.shopping.ui.activity.cashier.CashierViewModel viewModel = mViewModel;
        boolean viewModelVisiblePayGetBoolean = false;

        // 0x7 covers 0x1 (visiblePay changed), 0x2 (view model set) and 0x4 (invalidateAll).
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.visiblePay
                    ViewModelVisiblePay = viewModel.getVisiblePay();
                }
                // Slot 0 now watches this LiveData; passing null when there is no view model drops
                // any earlier registration.
                updateLiveDataRegistration(0, ViewModelVisiblePay);


                // A missing LiveData or a null value reaches safeUnbox as null and becomes false.
                if (ViewModelVisiblePay != null) {
                    // read viewModel.visiblePay.getValue()
                    viewModelVisiblePayGet = ViewModelVisiblePay.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visiblePay.getValue())
                viewModelVisiblePayGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisiblePayGet);
            // Records the branch taken in the local copy: 0x10 for true, 0x8 for false.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelVisiblePayGetBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.visiblePay.getValue() ? View.VISIBLE : View.GONE
                viewModelVisibleCashierBtPayVISIBLEViewGONE = ((viewModelVisiblePayGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, visiblePay true gives VISIBLE, while false or null gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.cashierBtPay.setVisibility(viewModelVisibleCashierBtPayVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
