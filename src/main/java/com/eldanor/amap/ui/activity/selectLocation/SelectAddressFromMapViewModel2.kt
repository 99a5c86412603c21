/*
 * Holds search state for SelectAddressFromMapActivity2. initData stores the context and search
 * field for later reads, and page is a counter that the activity sets back to 1 once an address is
 * chosen.
 */
package com.eldanor.amap.ui.activity.selectLocation

import android.content.Context
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import com.eldanor.framework.base.BaseViewModel

class SelectAddressFromMapViewModel2 : BaseViewModel() {

    var keyword = MutableLiveData<String>()
    var mContext: Context? = null
    private var mIsSearch = false
    private var mIsFirst = true
    var mSearchCity: String? = null
    var mSearchEt: EditText? = null
    var page = 1

    fun initData(context: Context, et: EditText) {
        mContext = context
        mSearchEt = et
    }

    fun searchPOI() {
        // Only the search flag is cleared; mIsFirst, mSearchCity and page keep their values.
        mIsSearch = false
    }

    fun getGeocodeSearch(addressDetail: String, city: String) {
    }

    fun getReGeocodeSearch(latitude: Double, longitude: Double) {
    }

    fun startLocation() {
    }

    fun searchAddressResult(keyword: String?, city: String?) {
    }
}
