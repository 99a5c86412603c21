/*
 * Fetches health card data for the list and detail screens and publishes each result through its
 * own LiveData, which the screens observe. Each request body is built from a map through getBody
 * and run with launchOnlyResult.
 */
package com.eldanor.health.ui.mine

import androidx.lifecycle.MutableLiveData
import com.eldanor.framework.base.BaseViewModel
import com.eldanor.framework.network.RetrofitClient
import com.eldanor.health.bean.MyHealthCard
import com.eldanor.health.bean.MyHealthCardDetail
import com.eldanor.health.okhttp.ApiServiceHealth

/**
 * 我的健康卡
 */
class MyHealthCardViewModel(): BaseViewModel(){

    var myHealthCarList: MutableLiveData<MyHealthCard> = MutableLiveData()
    var healthCarDetail: MutableLiveData<MyHealthCardDetail> = MutableLiveData()

    private val service : ApiServiceHealth by lazy { RetrofitClient.createService(ApiServiceHealth::class.java) }

    /**
     * 获取我的卡列表
     */
    fun getMyHealthCardList(page:Int = 1, size:Int = 20, cardStatus:Int = 0){
        // canUse is always 1. With the default arguments, a call sends page 1, size 20 and
        // cardStatus 0.
        var map = hashMapOf(
            "page" to page,
            "size" to size,
            "cardStatus" to cardStatus,
            "canUse" to 1
        )
        launchOnlyResult(
            { service.getMyHealthCardList(getBody(map)) },
            { myHealthCarList.value = it })
    }

    /**
     * 获取卡详情
     */
    fun getHealthCardDetail(cardNo: String){
        var map = hashMapOf(
            "cardNo" to cardNo
        )
        launchOnlyResult(
            { service.getHealthCardDetail(getBody(map)) },
            { healthCarDetail.value = it })
    }
}
