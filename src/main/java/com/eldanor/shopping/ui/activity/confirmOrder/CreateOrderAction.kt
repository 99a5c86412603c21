/*
 * When a token arrives, this stamps it onto the order bean and starts order creation through the
 * view model without a loading dialog.
 */
package com.eldanor.shopping.ui.activity.confirmOrder

import com.eldanor.shopping.bean.ReqCreateOrderBean

class CreateOrderAction(private val bean: ReqCreateOrderBean, private val model: ConfirmOrderViewModel) : (String) -> Unit {

    override fun invoke(token: String) {
        // The bean is changed in place, so CreateOrderRequest serializes it with this token.
        bean.token = token
        model.launchOnlyResultDialog(
            CreateOrderRequest(model, bean),
            CreateOrderSuccess(model),
            CreateOrderFail(model),
            isShowDialog = false)
    }

}
