/*
 * Serializes the fresh-order list data to JSON with Gson, wraps it with the view model's getBody,
 * and sends it to one of two service endpoints.
 */
package com.eldanor.shopping.ui.activity.confirmOrder

import com.google.gson.Gson
import com.eldanor.framework.network.BaseResponse
import com.eldanor.shopping.bean.ConfirmOrderFreshList
import com.eldanor.widget.bean.ReqFreshOrderList

import kotlinx.coroutines.CoroutineScope

class ConfirmFreshListRequest(private val type: Int, private val model: ConfirmOrderViewModel, private val data: ReqFreshOrderList) :
    suspend CoroutineScope.() -> BaseResponse<ConfirmOrderFreshList> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<ConfirmOrderFreshList> {
        // Only type 1 goes to requestConfirmOrderStoreNew; any other value, such as 0 or 2, falls
        // through to getConfirmFreshList.
        return if (type == 1) {
            model.service.requestConfirmOrderStoreNew(model.getBody(Gson().toJson(data)))
        } else {
            model.service.getConfirmFreshList(model.getBody(Gson().toJson(data)))
        }
    }

}
