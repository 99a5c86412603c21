/*
 * Loads store details, weekly subscription times and a paged device list through the health API
 * service, publishing each result to its own LiveData field. Every call passes
 * launchOnlyResultDialog a request lambda and a result lambda, and only the store lookup sets
 * isShowDialog to false. Calls that take parameters put them in a string map and pass it through
 * getBody.
 */
package com.eldanor.health.ui.main.fragment.subscribe

import androidx.lifecycle.MutableLiveData
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.health.bean.DeviceSubscribe
import com.eldanor.health.bean.StoreInfo
import com.eldanor.health.bean.WeekSubscribe
import com.eldanor.health.okhttp.ApiServiceHealth

class SubscribeViewModel : BaseViewModel() {

    val storeInfo = MutableLiveData<StoreInfo>()
    fun getStoreInfo(storeNo: String?) {
        launchOnlyResultDialog(
            {

                val map: MutableMap<String, String?> = mutableMapOf()
                // A null storeNo still goes into the map, because the map's values are String?.
                map["storeNo"] = storeNo

                val body = getBody(map)

                service.getStoreInfo(body)
            },
            {
                storeInfo.value = it
            },
            isShowDialog = false
        )
    }

    val subscribeTime = MutableLiveData<WeekSubscribe>()
    fun getSubTime() {
        launchOnlyResultDialog(
            {

                service.getSubTime()
            },
            {
                subscribeTime.value = it
            },
            isShowDialog = true
        )
    }

    val subscribeDeviceList = MutableLiveData<DeviceSubscribe>()
    fun getSubDeviceList(
        storeNo: String?,
        appointmentDay: String?,
        next: String,
        size: Int = 20
    ) {
        launchOnlyResultDialog(
            {

                val map: MutableMap<String, String?> = mutableMapOf()
                map["storeNo"] = storeNo
                map["appointmentDay"] = appointmentDay
                map["next"] = next
                // The map holds strings, so size is converted, and the default gives "20".
                map["size"] = size.toString()

                val body = getBody(map)

                service.getSubDeviceList(body)
            },
            {

                subscribeDeviceList.value = it

            },
            isShowDialog = true
        )
    }
    val subscribeDevice = MutableLiveData<String>()
    /**
     * The service is lazy, so Retrofit builds it on the first request rather than at construction.
     */
    private val service: ApiServiceHealth by lazy {
        RetrofitClient.createService(ApiServiceHealth::class.java)
    }
}
