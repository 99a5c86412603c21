/*
 * Keeps one confirm-order child row in step with a ConfirmGoodsInfoBean. setItem stores the bean,
 * marks it dirty and requests a rebind, and the rebind runs executeBindings, which copies the
 * goods name into orderTvName and the SKU name into orderTvDesc. The views are found once, in the
 * constructor, through mapBindings. A single mDirtyFlags word records what changed between rebinds
 * and is read and cleared under the object's lock: bit 0 means the item was replaced and bit 1
 * means everything must be redrawn.
 */
package com.eldanor.shopping.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldanor.shopping.BR;
import com.eldanor.shopping.R;
import com.eldanor.widget.bean.ConfirmGoodsInfoBean;

public class ItemConfirmOrderChildBindingImpl extends ItemConfirmOrderChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are absent because the
        // root and the two text views that receive data are found without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.in_num, 3);
        sViewsWithIds.put(R.id.order_ivImg, 4);
        sViewsWithIds.put(R.id.order_tvPriceChild, 5);
        sViewsWithIds.put(R.id.order_tvMoney, 6);
        sViewsWithIds.put(R.id.tv_batch, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemConfirmOrderChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root at 0, the two bound text views at 1 and 2, and the five
        // id-only views at 3 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemConfirmOrderChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order rather than slot order, so each slot
        // index must stay paired with its cast.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that were used to locate these views during mapping, so the views' tags
        // are free afterwards.
        this.mboundView0.setTag(null);
        this.orderTvDesc.setTag(null);
        this.orderTvName.setTag(null);
        setRootTag(root);
        // Leaves bit 1 set so the first rebind writes both text views even if no item has been set
        // yet. With no item, both receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them in. Bit 1 alone is enough because
        // executeBindings tests both bits together.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted. Any other id returns false and the value is ignored,
        // and a value of another type fails the cast.
        if (BR.item == variableId) {
            setItem((ConfirmGoodsInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ConfirmGoodsInfoBean Item) {
        // The field is written before the flag is set, so a rebind that sees bit 0 reads the new
        // item. A null item is allowed and later passes null to both texts.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, since the local field count is 0. Changes inside the
        // bean therefore trigger no rebind, and setItem must be called again to refresh the row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setItem that arrives
        // during binding then sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemGoodsName = null;
        ConfirmGoodsInfoBean item = mItem;
        String itemSkuName = null;

        // 0x3 covers both bits. For example, 0x2 from invalidateAll and 0x1 from setItem each lead
        // to a read of the item, and with a null item both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.goodsName
                    itemGoodsName = item.getGoodsName();
                    // read item.skuName
                    itemSkuName = item.getSkuName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.orderTvDesc, itemSkuName);
            TextViewBindingAdapter.setText(this.orderTvName, itemGoodsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
