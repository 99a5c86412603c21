/*
 * Adapts an untyped success result into a CartBean callback without ever reading the payload.
 */
package com.eldanor.widget.cart

import com.eldanor.widget.bean.CartBean

class UpdateCartSuccess(
    private val callback: (CartBean) -> Unit): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // 不管结果如何，都回调一个值为1的CartBean
        callback(CartBean(1))
    }
}
