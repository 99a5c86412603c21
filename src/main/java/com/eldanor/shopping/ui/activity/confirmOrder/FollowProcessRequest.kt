/*
 * Builds a JSON body holding the member id, a fixed followProcess value and the SPU ids as an
 * array, then sends it through the service's followProcess call.
 */
package com.eldanor.shopping.ui.activity.confirmOrder

import com.eldanor.framework.network.BaseResponse

import org.json.JSONArray
import org.json.JSONObject

import kotlinx.coroutines.CoroutineScope

class FollowProcessRequest(private val memberId: String, private val spuIdList: List<String>, private val model: ConfirmOrderViewModel) :
    suspend CoroutineScope.() -> BaseResponse<Any> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<Any> {
        val jsonObject = JSONObject()
        jsonObject.put("memberId", memberId)
        jsonObject.put("followProcess", 3)
        val json = JSONArray()
        // The array keeps the list order, and an empty list still sends an empty spuIdArr.
        spuIdList.forEach {
            json.put(it)
        }
        jsonObject.put("spuIdArr", json)
        return model.service.followProcess(model.getBody(jsonObject.toString()))
    }

}
