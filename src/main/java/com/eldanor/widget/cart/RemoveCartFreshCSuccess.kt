package com.eldanor.widget.cart

import com.eldanor.widget.bean.CartBean

/**
 * Passes the remove-cart response bean to the callback unchanged.
 */
class RemoveCartFreshCSuccess(
    private val callback: (CartBean) -> Unit): (CartBean) -> Unit {
    override fun invoke(result: CartBean) {
        callback(result)
    }
}
