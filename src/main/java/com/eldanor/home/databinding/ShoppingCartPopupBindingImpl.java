/*
 * Builds the shopping-cart popup binding from an inflated tree: the constructor walks the tree
 * once, collects the root and eight id-mapped views into an array, and passes them to the parent's
 * fields. No variables or observed fields exist, so the rebind cycle only moves a dirty flag:
 * invalidateAll sets it, requestRebind schedules executeBindings, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.eldanor.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldanor.home.R;

public class ShoppingCartPopupBindingImpl extends ShoppingCartPopupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the slots
   * run from 1 to 8.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dialog_mask_view, 1);
    sViewsWithIds.put(R.id.shopping_cart_layout, 2);
    sViewsWithIds.put(R.id.cart_top_layout, 3);
    sViewsWithIds.put(R.id.preferential_tv, 4);
    sViewsWithIds.put(R.id.cart_all_selected_cb, 5);
    sViewsWithIds.put(R.id.cart_count_tv, 6);
    sViewsWithIds.put(R.id.cart_delete_layout, 7);
    sViewsWithIds.put(R.id.cart_rv, 8);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ShoppingCartPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 9 passed to mapBindings is the array size: the root plus the eight ids above. For
    // example, cart_all_selected_cb lands in slot 5 and is cast to ImageView below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ShoppingCartPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (TextView) bindings[6]
        , (LinearLayout) bindings[7]
        , (RecyclerView) bindings[8]
        , (LinearLayout) bindings[3]
        , (View) bindings[1]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // mapBindings found the root by its tag, so the tag is cleared here; setRootTag then links the
    // root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Field initializers run after super returns, so mDirtyFlags is all ones at this point; this
    // call lowers it to 1 and schedules a pass that resets it to 0.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field exists and no change triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
