/*
 * Builds a price-calculation call as a suspend lambda object: it packs the wholesale SKU id and
 * quantity into a string map and returns whatever the view model's service replies.
 */
package com.eldanor.shopping.ui.activity.confirmOrder

import com.eldanor.framework.network.BaseResponse
import com.eldanor.shopping.bean.CalculatePriceBean

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope

class CalculatePriceRequest(private val wholesaleSkuId: String, private val num: Int, private val model: ConfirmOrderViewModel) :
    suspend CoroutineScope.() -> BaseResponse<CalculatePriceBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<CalculatePriceBean> {
        val params : MutableMap<String, String> = HashMap()
        params["wholesaleSkuId"] = wholesaleSkuId
        // The quantity goes out as its decimal text, so 3 becomes "3".
        params["num"] = num.toString()
        return model.service.requestCalculatePrice(params)
    }

}
