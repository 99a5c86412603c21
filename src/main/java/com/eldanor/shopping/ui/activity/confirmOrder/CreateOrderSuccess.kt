/*
 * Stores the created order in createOrderSuccess, then posts an EventMessage with a fixed code
 * through LiveEventBusUtil.
 */
package com.eldanor.shopping.ui.activity.confirmOrder

import com.eldanor.framework.event.EventMessage
import com.eldanor.framework.utils.LiveEventBusUtil
import com.eldanor.shopping.bean.ConfirmSuccessBean

class CreateOrderSuccess(private val model: ConfirmOrderViewModel) : (ConfirmSuccessBean) -> Unit {
    override fun invoke(it: ConfirmSuccessBean) {
        model.createOrderSuccess.value = it
        LiveEventBusUtil.post(EventMessage(10000037))
    }

}
