/*
 * Cart-list success callback whose body is empty, so the list is discarded.
 */
package com.eldanor.widget.views

import com.eldanor.widget.bean.FreshCart

internal object CheckAllCartFreshSecondSuccess : (List<FreshCart>) -> Unit {
    override fun invoke(it: List<FreshCart>) {
    }
}
