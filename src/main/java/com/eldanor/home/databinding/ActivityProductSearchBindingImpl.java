package com.eldanor.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.eldanor.home.R;

/**
 * Binds R.layout.activity_product_search: view references only, no bound expressions.
 */
public class ActivityProductSearchBindingImpl extends ActivityProductSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.search_back_img, 2);
        sViewsWithIds.put(R.id.et_layout, 3);
        sViewsWithIds.put(R.id.keyword_layout, 4);
        sViewsWithIds.put(R.id.keyword_et, 5);
        sViewsWithIds.put(R.id.keyWord_tv, 6);
        sViewsWithIds.put(R.id.delete_search_img, 7);
        sViewsWithIds.put(R.id.search_tv, 8);
        sViewsWithIds.put(R.id.search_lenovo_rv, 9);
        sViewsWithIds.put(R.id.search_result, 10);
        sViewsWithIds.put(R.id.filter_layout, 11);
        sViewsWithIds.put(R.id.comprehensive_tv, 12);
        sViewsWithIds.put(R.id.sale_layout, 13);
        sViewsWithIds.put(R.id.sale_tv, 14);
        sViewsWithIds.put(R.id.sale_img, 15);
        sViewsWithIds.put(R.id.price_layout, 16);
        sViewsWithIds.put(R.id.price_tv, 17);
        sViewsWithIds.put(R.id.price_img, 18);
        sViewsWithIds.put(R.id.select_buy_type_layout, 19);
        sViewsWithIds.put(R.id.goods_type_tv, 20);
        sViewsWithIds.put(R.id.smart_refresh, 21);
        sViewsWithIds.put(R.id.result_rv, 22);
        sViewsWithIds.put(R.id.recyclerView, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProductSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityProductSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[21]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        if (com.eldanor.home.BR.viewModel == variableId) {
            setViewModel((com.eldanor.home.ui.activity.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.eldanor.home.ui.activity.search.SearchViewModel viewModel) {
        this.mViewModel = viewModel;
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
