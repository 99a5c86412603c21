package com.eldanor.widget.cart

import com.eldanor.widget.bean.CartBean

/**
 * Relays the update-cart bean to the callback unchanged, just like UpdateCartFreshCSuccess.
 */
class UpdateCartFreshBSuccess(
    private val callback: (CartBean) -> Unit): (CartBean) -> Unit {
    override fun invoke(result: CartBean) {
        callback(result)
    }
}
