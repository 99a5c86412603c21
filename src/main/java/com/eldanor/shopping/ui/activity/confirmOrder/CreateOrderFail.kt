/*
 * Turns any order-creation error into one fixed message on createOrderFail; the error itself is
 * discarded.
 */
package com.eldanor.shopping.ui.activity.confirmOrder

import com.eldanor.framework.network.BaseResponseError

class CreateOrderFail(private val model: ConfirmOrderViewModel) : (BaseResponseError) -> Unit {
    override fun invoke(error: BaseResponseError) {
        model.createOrderFail.value = "创建C端订单失败"
    }

}
