/*
 * Builds a page request, sends it through the lazily created AccountService and publishes the
 * reply on circleLiveData for the activity to observe.
 */
package com.eldanor.community.ui.activity.lifeCircleList

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.eldanor.community.api.AccountService
import com.eldanor.community.bean.LifeCircle
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.logs.YGLog
import com.eldanor.framework.network.RetrofitClient

class LifeCircleListViewModel : BaseViewModel() {
    val service: Lazy<AccountService> = lazy {
        RetrofitClient.createService(AccountService::class.java)
    }

    val circleLiveData = MutableLiveData<LifeCircle>()

    fun getHotLifeCircle(page: Int = 1, size: Int = 20, type: Int = 0) {
        // Gson serializes this map into the request body; the defaults ask for page 1 with 20
        // items of type 0.
        val param = hashMapOf(
                "page" to page,
                "size" to size,
                "type" to type
        )
        launchOnlyResult({
            service.value.getHotLifeCircle(getBody(Gson().toJson(param)))
        }, {
            circleLiveData.value = it
        }, {
            // Errors are only logged; circleLiveData is not set, so observers get no update.
            YGLog.w("${it.errMsg}-${it.code}", 4)
        })
    }

}
