/*
 * Ignores the returned cart list and tells the view's change listener, if one is set, that cart
 * items were deleted.
 */
package com.eldanor.widget.views

import com.eldanor.widget.bean.FreshCart

internal class DeleteFailureItemCallback constructor(private val view: FreshBottomStatisticsView) :
    (List<FreshCart>) -> Unit {
    override fun invoke(it: List<FreshCart>) {
        view.onFreshChangeListener?.onDeleteCartFresh()
    }
}
