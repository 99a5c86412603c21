/*
 * Ignores its payload, whatever its type or nullness, and always gives the callback a new
 * CartBean(1).
 */
package com.eldanor.widget.cart

import com.eldanor.widget.bean.CartBean

class CheckedCartSuccess(private val callback: (CartBean) -> Unit) : ((Any?) -> Unit) {
    override fun invoke(it: Any?) {
        callback(CartBean(1))
    }
}
