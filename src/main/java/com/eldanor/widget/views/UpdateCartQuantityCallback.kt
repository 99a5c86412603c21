/*
 * Handles the cart-update result by lowering the item's quantity locally and reporting the changed
 * item to the listener.
 */
package com.eldanor.widget.views

import com.eldanor.widget.bean.FreshCart

internal class UpdateCartQuantityCallback constructor(
    private val item: FreshCart,
    private val view: FreshBottomStatisticsView
) : (List<FreshCart>) -> Unit {
    override fun invoke(it: List<FreshCart>) {
        // Removes one batch from the quantity; for example, quantity 6 with batchNumber 2 becomes
        // 4.
        item.quantity -= item.batchNumber
        view.onFreshChangeListener?.onUpdateCartFresh(item)
    }
}
