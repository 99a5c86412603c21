/*
 * Ignores the given CartBean, has the view recompute its subtotal, then reloads the cart list and
 * discards the result.
 */
package com.eldanor.widget.views

import com.eldanor.widget.bean.CartBean

internal class CartCheckedCallback constructor(private val view: FreshBottomStatisticsView) : (CartBean) -> Unit {
    override fun invoke(cartBean: CartBean) {
        view.getSubTotal()
        view.getCartList(EmptyCartListCallback)
    }
}
