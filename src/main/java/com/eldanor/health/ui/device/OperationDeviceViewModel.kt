/*
 * Holds the screen's two results as LiveData for the activity to observe: the device info and the
 * created order. Each request goes through launchOnlyResult with a service call and a success
 * callback. The callback stores the result in the matching LiveData, which triggers the activity's
 * observers.
 */
package com.eldanor.health.ui.device

import androidx.lifecycle.MutableLiveData

import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.health.bean.CreateHealthOrderResultBean
import com.eldanor.health.bean.OperationDeviceInfoBean
import com.eldanor.health.okhttp.ApiServiceHealth

class OperationDeviceViewModel : BaseViewModel() {
    var operationDeviceInfoBean = MutableLiveData<OperationDeviceInfoBean>()
    var createOrderBean = MutableLiveData<CreateHealthOrderResultBean>()
    /**
     * The Retrofit service is created lazily on the first request and then reused.
     */
    private val service: ApiServiceHealth by lazy {
        RetrofitClient.createService(ApiServiceHealth::class.java)
    }

    fun getOperationDeviceInfo() {
        launchOnlyResult({
            service.getOperationDeviceInfo()
        }, {
            operationDeviceInfoBean.value = it
        })
    }

    fun createOperatorOrder(
        count: Int,
        payAmount: Int,
        orderType: Int?,
        leasePackageId: String?
    ) {
        // orderType and leasePackageId can be null when no info or no package is chosen. getBody
        // receives them unchanged.
        val map = mutableMapOf(
            "count" to count,
            "payAmount" to payAmount,
            "orderType" to orderType,
            "leasePackageId" to leasePackageId
        )
        launchOnlyResult({
            service.createOperatorOrder(getBody(map))
        }, {
            createOrderBean.value = it
        })
    }

}
