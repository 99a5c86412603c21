/*
 * Fetches nearby stores from the map API through a Retrofit service created on first use, and
 * publishes each result list in one of two LiveData fields for the activity to observe. Each
 * request runs through launchOnlyResultDialog: the API call is passed as block, and the list is
 * stored only in the success callback.
 */
package com.eldanor.amap.ui.activity.selectStore

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.eldanor.amap.okhttp.ApiServiceMap
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.lib_util.model.MemberShopNearBy

class SelectStoreViewModel2 : BaseViewModel() {

    /**
     * Filled only by memberShopNearBy(); searchShopNearBy is filled only by the keyword search.
     */
    val memberShopNearBy: MutableLiveData<List<MemberShopNearBy>> = MutableLiveData()
    val searchShopNearBy: MutableLiveData<List<MemberShopNearBy>> = MutableLiveData()

    private val service: ApiServiceMap by lazy {
        RetrofitClient.createService(ApiServiceMap::class.java)
    }

    /**
     * Defaults ask for stores within 50 km, at most 200 of them; storeNo may be null.
     */
    fun memberShopNearBy(
        latitude: Double,
        longitude: Double,
        radius: Int = 50,
        unit: String = "km",
        limit: Int = 200,
        storeNo: String?
    ) {
        launchOnlyResultDialog(
            block = {
                service.memberShopNearBy(latitude, longitude, radius, unit, limit, storeNo)
            },
            success = { memberShopNearBy.value = it }
        )
    }

    /**
     * The coordinates may be null and are passed through unchanged. The fixed arguments "km", 200
     * and 1000 sit between them and the keyword.
     */
    fun searchNearByStore(latitude: Double?, longitude: Double?, keyword: String) {
        launchOnlyResultDialog(
            block = {
                service.memberWordsShopNearBy("km", latitude, longitude, 200, 1000, keyword)
            },
            success = { searchShopNearBy.value = it },
        )
    }

    fun searchNearByPOI(context: Context, city: String?, latitude: Double, longitude: Double){

    }

    fun searchCityPOI(context: Context, city: String?, mArea: String?){

    }

    fun searchAddressResult(context: Context, city: String?, keyword: String?){

    }

    fun drawMarket(context: Context, storeList: List<MemberShopNearBy>) {

    }

    fun onDestroy() {

    }
}
