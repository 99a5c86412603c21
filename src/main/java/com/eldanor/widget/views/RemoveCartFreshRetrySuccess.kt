/*
 * Passes the cart list to success before checking it, and calls translationYOut only for an empty
 * list while the view's mIsShowCartDialog is set.
 */
package com.eldanor.widget.views

import com.eldanor.widget.bean.FreshCart

class RemoveCartFreshRetrySuccess(
    private val success: (List<FreshCart>) -> Unit,
    private val view: FreshBottomStatisticsView
) : (List<FreshCart>) -> Unit {
    override fun invoke(it: List<FreshCart>) {
        success.invoke(it)
        if (it.size == 0 && view.mIsShowCartDialog) {
            view.translationYOut()
        }
    }
}
