/*
 * Holds keyword and city as MutableLiveData for SelectAddressFromPOIActivity2, which declares this
 * class as its view model type.
 */
package com.eldanor.amap.ui.activity.selectCityFromPOI

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.eldanor.framework.base.BaseViewModel

class SelectAddressFromPOIViewModel2 : BaseViewModel() {

    var keyword = MutableLiveData<String>()
    var city = MutableLiveData<String>()

    fun startLocation(context: Context) {
    }

    fun searchAddressResult(context: Context, keyword: String?, city: String?) {
    }
}
