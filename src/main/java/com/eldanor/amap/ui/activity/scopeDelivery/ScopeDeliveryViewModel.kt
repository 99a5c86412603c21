/*
 * Reads and writes a store's delivery coverage: setDeliveryCoverage sends the scaled radius
 * through the map API service and posts the response to updateDeliveryCoverage, while
 * getDeliveryCoverage_2 passes an empty string to CommonViewModel's getDeliveryCoverage.
 */
package com.eldanor.amap.ui.activity.scopeDelivery

import androidx.lifecycle.MutableLiveData
import com.eldanor.amap.okhttp.ApiServiceMap
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.widget.okhttp.CommonViewModel

class ScopeDeliveryViewModel : CommonViewModel() {
    val updateDeliveryCoverage = MutableLiveData<Any>()
    private val service by lazy {
        RetrofitClient.createService(ApiServiceMap::class.java)
    }
    fun getDeliveryCoverage_2(){
        getDeliveryCoverage("")
    }

    fun setDeliveryCoverage(deliveryCoverage: Float){
        // The value is multiplied by 1000 and stays a Float, so 2.5f is sent as 2500.0f, not
        // rounded to an integer.
        val map = hashMapOf("deliveryCoverage" to (deliveryCoverage * 1000))
        launchOnlyResultDialog({
            val body = getBody(map)//创建请求体
            service.setDeliveryCoverage(body)
        },{
            updateDeliveryCoverage.value = it
        })
    }
}
