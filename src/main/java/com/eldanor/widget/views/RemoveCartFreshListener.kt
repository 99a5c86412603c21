/*
 * Forwards each cart list to success first, then calls translationYOut on the view when the list
 * is empty while mIsShowCartDialog is true.
 */
package com.eldanor.widget.views

import com.eldanor.widget.bean.FreshCart

class RemoveCartFreshListener(
    val success: (List<FreshCart>) -> Unit,
    private val view: FreshBottomStatisticsView
) : (List<FreshCart>) -> Unit {
    override fun invoke(it: List<FreshCart>) {
        success.invoke(it)
        if (it.size == 0 && view.mIsShowCartDialog) {
            view.translationYOut()
        }
    }
}
