/*
 * Serializes the whole order bean to JSON with Gson, including any token CreateOrderAction set on
 * it, then wraps it via getBody and returns the service's createOrder response.
 */
package com.eldanor.shopping.ui.activity.confirmOrder

import com.google.gson.Gson
import com.eldanor.framework.network.BaseResponse
import com.eldanor.shopping.bean.ConfirmSuccessBean
import com.eldanor.shopping.bean.ReqCreateOrderBean

import kotlinx.coroutines.CoroutineScope

class CreateOrderRequest(private val model: ConfirmOrderViewModel, private val bean: ReqCreateOrderBean) :
    suspend CoroutineScope.() -> BaseResponse<ConfirmSuccessBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<ConfirmSuccessBean> {
        return model.service.createOrder(model.getBody(Gson().toJson(bean)))
    }

}
