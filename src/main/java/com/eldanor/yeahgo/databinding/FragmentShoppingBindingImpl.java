/*
 * Wires the fragment_shopping views to a ShoppingViewModel whose three MutableLiveData<String>
 * values are observed and written into text views, while the included popup binding is refreshed
 * alongside. Changes arrive through setViewModel or onFieldChange, which only OR bits into
 * mDirtyFlags under the instance lock. executeBindings later snapshots and clears those bits,
 * re-reads the model and pushes values to the views, then runs the included binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each reach the included binding as well,
 * so the two behave as one.
 */
package com.eldanor.yeahgo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.eldanor.yeahgo.BR;
import com.eldanor.yeahgo.R;
import com.eldanor.yeahgo.ui.fragment.shopping.ShoppingViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The included popupLayout is kept in step, and the viewModel's message, text and label show in
 * tvAmount, tvSale and btSure.
 */
public class FragmentShoppingBindingImpl extends FragmentShoppingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 18 slots, index 0 to 17. The include sits inside the view at index 1
        // (cartLayout), and its binding lands in slot 2, which the constructor casts to
        // PopShopHomeBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1,
                new String[] {"pop_shop_home"},
                new int[] {2},
                new int[] {R.layout.pop_shop_home});
        // Maps each view id to its slot. Indices 0, 1 and 2 have no entry because they are the
        // root, cartLayout and the include, so any change to these numbers has to match the casts
        // in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shopping_head_layout, 3);
        sViewsWithIds.put(R.id.back_img, 4);
        sViewsWithIds.put(R.id.cart_delete_layout, 5);
        sViewsWithIds.put(R.id.cart_delete_img, 6);
        sViewsWithIds.put(R.id.cart_delete_tv, 7);
        sViewsWithIds.put(R.id.refresh, 8);
        sViewsWithIds.put(R.id.hotRecycler, 9);
        sViewsWithIds.put(R.id.bottom_layout, 10);
        sViewsWithIds.put(R.id.selected_add_layout, 11);
        sViewsWithIds.put(R.id.selected_img, 12);
        sViewsWithIds.put(R.id.ll_amount, 13);
        sViewsWithIds.put(R.id.tv_amount, 14);
        sViewsWithIds.put(R.id.tv_sale, 15);
        sViewsWithIds.put(R.id.arrow_img, 16);
        sViewsWithIds.put(R.id.bt_sure, 17);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentShoppingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an 18-element array whose indices match
        // sViewsWithIds and sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentShoppingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: popupLayout (0) and the viewModel's message (1), text (2) and label (3).
        super(bindingComponent, root, 4
            , (ImageView) bindings[16]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[10]
            , (Button) bindings[17]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[9]
            , (LinearLayout) bindings[13]
            , (PopShopHomeBinding) bindings[2]
            , (SmartRefreshLayout) bindings[8]
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            );
        // The root and cartLayout have no id entry, and their tags are reset to null once they are
        // bound.
        this.cartLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.popupLayout);

        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the single full-rebind bit 0x20
        // and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 marks a full rebind, 0x1 a change in popupLayout, 0x2, 0x4 and 0x8
                // the viewModel's message, text and label, 0x10 a new viewModel.
                mDirtyFlags = 0x20L;
        }
        // The include is invalidated too; otherwise its views would keep old values after a full
        // rebind of this binding.
        popupLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Flags are read under the same lock the writers use, so a bit set on another thread
            // is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            // A pending change inside the include counts as pending for this binding, even when
            // mDirtyFlags is 0.
            if (popupLayout.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same owner, so its LiveData observers follow the same lifecycle as
        // the ones registered here for slots 1 to 3.
        popupLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePopupLayout((PopShopHomeBinding) object, fieldId);
            case 1 :
            case 2 :
            case 3 :
                // a LiveData of the viewModel changed: its bit is 0x2, 0x4 or 0x8
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 1L << localFieldId;
                    }
                    return true;
                }
        }
        // Returning false tells the base class that nothing relevant changed.
        return false;
    }
    private boolean onChangePopupLayout(PopShopHomeBinding PopupLayout, int fieldId) {
        // 0 means any field of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised; for any other id nothing is stored and false is
        // returned. A value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ShoppingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShoppingViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the executeBindings that the bit
        // triggers reads the new model. Passing null is allowed, and the three text views are then
        // cleared.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShoppingViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelMessage = null;
        MutableLiveData<String> viewModelText = null;
        MutableLiveData<String> viewModelLabel = null;
        // 0x3e covers 0x2, 0x4, 0x8, 0x10 and 0x20, so a change to any one LiveData, a new model
        // or a full rebind rewrites all three text views. Flags of 0x1 alone, meaning only
        // popupLayout changed, skip this block.
        if ((dirtyFlags & 0x3eL) != 0) {
            if (viewModel != null) {
                // read viewModel.message, viewModel.text, viewModel.label
                viewModelMessage = viewModel.getMessage();
                viewModelText = viewModel.getText();
                viewModelLabel = viewModel.getLabel();
            }
            // Each slot is pointed at the current LiveData, or at null when there is no model, so
            // later values posted to them reach onFieldChange with ids 1 to 3.
            updateLiveDataRegistration(1, viewModelMessage);
            updateLiveDataRegistration(2, viewModelText);
            updateLiveDataRegistration(3, viewModelLabel);
            // getValue is null until the LiveData is first set, and the text view then gets null
            // just as when there is no model.
            TextViewBindingAdapter.setText(this.tvAmount, viewModelMessage == null ? null : viewModelMessage.getValue());
            TextViewBindingAdapter.setText(this.tvSale, viewModelText == null ? null : viewModelText.getValue());
            TextViewBindingAdapter.setText(this.btSure, viewModelLabel == null ? null : viewModelLabel.getValue());
        }
        // The flags are cleared first, so a change that arrives during execution sets them again
        // rather than being lost.
        executeBindingsOn(popupLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


}
