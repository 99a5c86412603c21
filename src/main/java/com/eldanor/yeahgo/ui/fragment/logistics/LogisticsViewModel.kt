/*
 * Fetches one sub-order's logistics detail and publishes it through logisticsSchedule for the page
 * to observe.
 */
package com.eldanor.yeahgo.ui.fragment.logistics

import androidx.lifecycle.MutableLiveData
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.logs.YGLog
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.yeahgo.bean.LogisticsSchedule
import com.eldanor.yeahgo.okhttp.ApiServiceMain

class LogisticsViewModel : BaseViewModel() {
    private val service: ApiServiceMain by lazy {
        RetrofitClient.createService(ApiServiceMain::class.java)
    }

    var logisticsSchedule: MutableLiveData<LogisticsSchedule> = MutableLiveData()
    fun findLogisticsDetailBySubId(id: String) {
        val map = hashMapOf<String, String>()
        // The request body holds a single entry, "id", set to the sub-order id.
        map["id"] = id
        launchOnlyResult(
            {
                val body = getBody(map)
                service.findLogisticsDetailBySubId(body)
            },
            {
                // Only a successful result updates the LiveData.
                logisticsSchedule.value = it
            },
            {
                // A failure is only logged with its code and message, so observers keep the last
                // value, or none.
                YGLog.w("${it.code}-${it.errMsg}", 2)
            },
            isShowDialog = false
        )
    }
}
