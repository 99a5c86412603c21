/*
 * Serializes the confirm-order request bean to JSON with Gson and sends it through
 * service.getConfirmOrder, returning the call's result.
 */
package com.eldanor.yeahgo.ui.fragment.shopping

import com.google.gson.Gson
import com.eldanor.widget.bean.ReqConfirmOrderBean

suspend fun ShoppingViewModel.confirmOrderRequest(data: ReqConfirmOrderBean) =
    service.getConfirmOrder(getBody(Gson().toJson(data)))
