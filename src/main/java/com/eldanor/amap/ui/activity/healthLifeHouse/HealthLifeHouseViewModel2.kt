/*
 * Loads nearby health stores from the map API service and publishes them to one of two LiveData
 * lists, chosen by whether a search keyword was given. Coordinates are first cleaned so that an
 * empty value or "0.0" is sent as an empty string. The request then runs through BaseViewModel's
 * launchOnlyResultDialog with a success callback and a failure callback.
 */
package com.eldanor.amap.ui.activity.healthLifeHouse

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.eldanor.amap.okhttp.ApiServiceMap
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.lib_util.YGUtils
import com.eldanor.lib_util.model.MemberShopNearBy

class HealthLifeHouseViewModel2:BaseViewModel (){
    val healthStore = MutableLiveData<List<MemberShopNearBy>>()
    /**
     * Filled only when the request carried a non-empty keyword; healthStore gets the results
     * otherwise.
     */
    val healthStoreBySearch = MutableLiveData<List<MemberShopNearBy>>()

    private val service by lazy {
        RetrofitClient.createService(ApiServiceMap::class.java)
    }

    fun getHealthStoreNearBy(
        latitude: String? = "",
        longitude: String? = "",
        radius: Int = 1000,
        unit: String = "km",
        limit: Int = 200,
        storeNo: String? = "",
        myStoreNo: String? = "",
        type: String? = "health_card",
        keyword: String? = ""
    ) {
        var mLat = ""
        // "0.0" counts as a missing coordinate: latitude "31.2" gives mLat "31.2", while "0.0" or
        // an empty value sends "".
        if(YGUtils.isNotEmpty(latitude) && latitude != "0.0"){
            mLat += latitude
        }
        var mLon = ""
        if(YGUtils.isNotEmpty(longitude) && longitude != "0.0"){
            mLon += longitude
        }
        launchOnlyResultDialog({
            service.getHealthStoreNearBy(mLat,mLon,radius,unit,limit,storeNo,myStoreNo,type,keyword)
        },{
            // Both callbacks use the same keyword test, so a failed search sets only the search
            // list to null and leaves the nearby list as it was.
            if(YGUtils.isNotEmpty(keyword)){
                healthStoreBySearch.value = it
            }else{
                healthStore.value = it
            }
        },{
            if(YGUtils.isNotEmpty(keyword)){
                healthStoreBySearch.value = null
            }else{
                healthStore.value = null
            }
        })
    }

    fun drawMarket(context: Context, storeList: List<MemberShopNearBy>?){
    }

    fun searchAddressResult(context: Context, province: String?,city:String?){
    }

}
