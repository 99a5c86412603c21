/*
 * Forwards the cart list unchanged to success, with no empty-list check on the view.
 */
package com.eldanor.widget.views

import com.eldanor.widget.bean.FreshCart

class UpdateFreshCartSuccess(
    private val success: (List<FreshCart>) -> Unit
) : (List<FreshCart>) -> Unit {
    override fun invoke(it: List<FreshCart>) {
        success.invoke(it)
    }
}
