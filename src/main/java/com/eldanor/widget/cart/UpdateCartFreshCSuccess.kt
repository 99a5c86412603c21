package com.eldanor.widget.cart

import com.eldanor.widget.bean.CartBean

/**
 * Forwards the update-cart response bean to the callback as received.
 */
class UpdateCartFreshCSuccess(
    private val callback: (CartBean) -> Unit): (CartBean) -> Unit {
    override fun invoke(result: CartBean) {
        callback(result)
    }
}
