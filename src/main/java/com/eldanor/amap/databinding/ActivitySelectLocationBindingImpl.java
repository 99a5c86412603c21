package com.eldanor.amap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.recyclerview.widget.RecyclerView;
import com.amap.api.maps.TextureMapView;
import com.eldanor.amap.BR;
import com.eldanor.amap.R;
import com.eldanor.amap.ui.activity.selectLocation.SelectAddressFromMapViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivitySelectLocationBindingImpl extends ActivitySelectLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.city_tv, 2);
        sViewsWithIds.put(R.id.clear_search_content_img, 3);
        sViewsWithIds.put(R.id.cancel_search_tv, 4);
        sViewsWithIds.put(R.id.location_fail_layout, 5);
        sViewsWithIds.put(R.id.start_location, 6);
        sViewsWithIds.put(R.id.search_rv, 7);
        sViewsWithIds.put(R.id.content_layout, 8);
        sViewsWithIds.put(R.id.mapView, 9);
        sViewsWithIds.put(R.id.ic_location, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.location_rv, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // writes text typed into searchEdit back to viewModel.keyword
    @Nullable
    private final InverseBindingListener searchEditandroidTextAttrChanged;

    public ActivitySelectLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySelectLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[12]
            , (TextureMapView) bindings[9]
            , (SmartRefreshLayout) bindings[11]
            , (EditText) bindings[1]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchEdit.setTag(null);
        setRootTag(root);
        // listeners
        searchEditandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.keyword.getValue()
                //         is viewModel.getKeyword().setValue((java.lang.String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(searchEdit);
                // localize variables for thread safety
                // viewModel
                SelectAddressFromMapViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // If viewModel or its keyword is null, the typed text is dropped rather than
                // stored.
                if (viewModelJavaLangObjectNull) {
                    // viewModel.getKeyword()
                    MutableLiveData<String> viewModelKeyword = viewModel.getKeyword();
                    if (viewModelKeyword != null) {
                        // read viewModel.keyword.setValue(callbackArg_0)
                        viewModelKeyword.setValue(callbackArg_0);
                    }
                }
            }
        };
        // Runs after the listener is created, so the 0x4 pass attaches a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone covers everything. It passes the 0x7 mask to reread the keyword and
                // the 0x4 check to attach the text watcher.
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
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((SelectAddressFromMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectAddressFromMapViewModel ViewModel) {
        // The field is set before the flag, so executeBindings, which reads mViewModel after
        // taking the flags, sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 rereads the keyword but does not reattach the watcher, since 0x2 & 0x4 == 0. The
            // listener reads mViewModel on each change, so it follows the new model anyway.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the keyword LiveData registered in executeBindings, and no other slot exists.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyword((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeyword(MutableLiveData<String> ViewModelKeyword, int fieldId) {
        // LiveData changes arrive as BR._all. Any other field id is ignored and triggers no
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
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives during this pass
            // sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelKeywordGetValue = null;
        MutableLiveData<String> viewModelKeyword = null;
        SelectAddressFromMapViewModel viewModel = mViewModel;

        // Any of the three bits triggers a reread, for example 0x1 from a keyword update or 0x2
        // from a new view model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getKeyword()
                    viewModelKeyword = viewModel.getKeyword();
                }
                // Moves the observer to the current LiveData. Passing null, when there is no view
                // model or keyword, drops the old registration.
                updateLiveDataRegistration(0, viewModelKeyword);


                if (viewModelKeyword != null) {
                    // read viewModel.keyword.getValue()
                    viewModelKeywordGetValue = viewModelKeyword.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With null the box shows empty text. TextViewBindingAdapter.setText leaves the text
            // alone when it already matches, so typed text echoed back through keyword does not
            // loop.
            TextViewBindingAdapter.setText(this.searchEdit, viewModelKeywordGetValue);
        }
        // Attached only on full invalidation. Passes with 0x1 or 0x2 keep the watcher already in
        // place.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.searchEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchEditandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
