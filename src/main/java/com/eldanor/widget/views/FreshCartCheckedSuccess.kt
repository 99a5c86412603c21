/*
 * Check success callback that ignores the returned CartBean, refreshes the view's subtotal, then
 * reloads the cart list with a callback that does nothing.
 */
package com.eldanor.widget.views

import com.eldanor.widget.bean.CartBean

internal class FreshCartCheckedSuccess(val view: FreshBottomStatisticsView) : (CartBean) -> Unit {
    override fun invoke(it: CartBean) {
        view.getSubTotal()

        view.getCartList(FreshCartCheckedListSuccess)
    }
}
