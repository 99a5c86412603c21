/*
 * Loads health card lists and nearby health stores through a lazily built Retrofit service and
 * publishes each result into LiveData. Share requests and store lookups are passed on to helpers
 * inherited from CommonViewModel. Each network call goes through launchOnlyResultDialog: a request
 * lambda, then a success callback that stores the result, then a failure callback that stores
 * null.
 */
package com.eldanor.health.ui.manager

import androidx.lifecycle.MutableLiveData
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.health.bean.HealthCardBean
import com.eldanor.health.okhttp.ApiServiceHealth
import com.eldanor.lib_util.YGUtils
import com.eldanor.lib_util.model.MemberShopNearBy
import com.eldanor.widget.bean.ShareReqBean
import com.eldanor.widget.okhttp.CommonViewModel

class HealthManagerViewModel : CommonViewModel() {
    var healthCarList = MutableLiveData<HealthCardBean>()
    private val healthStore = MutableLiveData<List<MemberShopNearBy>>()
    /**
     * Built on first use, so no service exists until a request method runs.
     */
    private val service: ApiServiceHealth by lazy {
        RetrofitClient.createService(ApiServiceHealth::class.java)
    }

    fun getHealthCardList(page: Int, size: Int = 20,orderType:Int) {
        val map = hashMapOf<String, String>()
        map["page"] = page.toString()
        map["size"] = size.toString()
        map["orderType"] = orderType.toString()
        launchOnlyResultDialog({ service.getHealthCardList(map) }, {
            healthCarList.value = it
        }, {
            // On failure the value becomes null, so observers must handle null as well as a bean.
            healthCarList.value = null
        })
    }

    fun getShare(
        shareId: String? = "",
        shareStoreNo: String? = "",
        contentType: Int = 21,
        paramId: Int = 22,
        orderType: Int
    ) {
        val map = hashMapOf<String, String>()
        // Share fields are added only when a store number is present; otherwise the map stays
        // empty.
        if (YGUtils.isNotEmpty(shareStoreNo)) {
            map["shareStoreNo"] = shareStoreNo.toString()
            map["shareId"] = shareId.toString()
            map["orderType"] = orderType.toString()
        }
        // The same map instance is passed as both shareParams and ext.
        val bean = ShareReqBean(
            shareType = 1,
            contentType = contentType,
            paramId = paramId,
            shareParams = map,
            ext = map,
            sourceType = 1
        )
        getShareBean(bean)
    }

    fun getStoreInfo(storeNo: String?) {
        // A null or empty store number sends no request at all.
        if (YGUtils.isNotEmpty(storeNo)) {
            getBaseStoreInfo(storeNo)
        }
    }

    fun getHealthStoreNearBy(
        latitude: String? = "",
        longitude: String? = "",
        storeNo: String? = "",
        myStoreNo: String? = ""
    ) {
        // "0.0" is treated as no coordinate
        var mLat = ""
        // A latitude of "31.2" is kept as "31.2", while null or empty gives "".
        if (YGUtils.isNotEmpty(latitude) && latitude != "0.0") {
            mLat += latitude
        }
        var mLon = ""
        if (YGUtils.isNotEmpty(longitude) && longitude != "0.0") {
            mLon += longitude
        }

        launchOnlyResultDialog({
            // The cleaned coordinates are sent with a fixed 50 "km" radius, and the store numbers
            // are passed unchanged.
            service.getHealthStoreNearBy(
                mLat,
                mLon,
                50,
                "km",
                1,
                storeNo,
                myStoreNo,
                "health_card",
                ""
            )
        }, {
            healthStore.value = it
        }, {
            healthStore.value = null
        })
    }
}
