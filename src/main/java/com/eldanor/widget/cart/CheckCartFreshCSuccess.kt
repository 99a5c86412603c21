/*
 * Passes the received CartBean straight to the wrapped callback and does nothing else.
 */
package com.eldanor.widget.cart

import com.eldanor.widget.bean.CartBean

class CheckCartFreshCSuccess(private val callback: (CartBean) -> Unit) : ((CartBean) -> Unit) {
    override fun invoke(it: CartBean) {
        callback(it)
    }
}
