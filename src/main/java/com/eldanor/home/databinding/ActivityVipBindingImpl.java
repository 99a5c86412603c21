/*
 * Binds activity_vip: the constructor collects three views with mapBindings, hands them to
 * ActivityVipBinding and schedules a first rebind, after which a VipViewModel may be supplied
 * directly or by BR id through setVariable. The model is only stored; executeBindings writes
 * nothing to the views and just clears mDirtyFlags, the one piece of state that invalidateAll,
 * hasPendingBindings and executeBindings share under the object's lock.
 */
package com.eldanor.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldanor.home.BR;
import com.eldanor.home.R;

public class ActivityVipBindingImpl extends ActivityVipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ad_img, 1);
    // Slot 0 is the root, cast to SmartRefreshLayout, so with these two ids mapBindings is asked
    // for three slots.
    sViewsWithIds.put(R.id.intensive_rv, 2);
  }

  private long mDirtyFlags = -1L;

  public ActivityVipBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityVipBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
        );
    this.mRefreshLayout.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // Only BR.viewModel is accepted, and a value of another type fails at the cast; any other
        // id returns false so the caller sees the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.eldanor.home.ui.activity.vip.VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.eldanor.home.ui.activity.vip.VipViewModel viewModel) {
    // Just records the model; mDirtyFlags is left untouched and no rebind is requested here.
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
