/*
 * Packs four string identifiers into a map and returns the service's store confirm-order response
 * for them, running as a suspend lambda on the caller's coroutine scope.
 */
package com.eldanor.shopping.ui.activity.confirmOrder

import com.eldanor.framework.network.BaseResponse
import com.eldanor.shopping.bean.StoreConfirmOrder

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope

class ConfirmStoreRequest(private val wsId: String, private val spuId: String, private val skuId: String, private val storeNo: String, private val model: ConfirmOrderViewModel) :
    suspend CoroutineScope.() -> BaseResponse<StoreConfirmOrder> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<StoreConfirmOrder> {
        // Map keys match the constructor field names, and the scope argument is not used.
        val params : MutableMap<String, String> = HashMap()
        params["wsId"] = wsId
        params["spuId"] = spuId
        params["skuId"] = skuId
        params["storeNo"] = storeNo
        return model.service.requestConfirmOrderStore(params)
    }

}
