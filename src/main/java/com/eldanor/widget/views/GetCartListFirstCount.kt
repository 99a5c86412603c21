/*
 * Count callback that hands each received cart count to the view's setCartCount.
 */
package com.eldanor.widget.views

internal class GetCartListFirstCount(val view: FreshBottomStatisticsView) : (Int) -> Unit {
    override fun invoke(it: Int) = view.setCartCount(it)
}
