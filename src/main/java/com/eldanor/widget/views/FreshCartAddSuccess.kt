/*
 * Add-to-cart success callback that ignores the returned list, raises the item's quantity by its
 * batchNumber and reports the updated item to the view's change listener.
 */
package com.eldanor.widget.views

import com.eldanor.widget.bean.FreshCart

internal class FreshCartAddSuccess(
    val item: FreshCart,
    val view: FreshBottomStatisticsView
) : (List<FreshCart>) -> Unit {

    override fun invoke(it: List<FreshCart>) {
        // For example, quantity 2 with batchNumber 3 becomes 5.
        item.quantity += item.batchNumber
        // Nothing is reported when the view has no listener set.
        view.onFreshChangeListener?.onUpdateCartFresh(item)
    }
}
