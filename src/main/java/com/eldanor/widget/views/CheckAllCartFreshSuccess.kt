/*
 * Cart-list success callback that ignores the received list and does nothing.
 */
package com.eldanor.widget.views

import com.eldanor.widget.bean.FreshCart

internal object CheckAllCartFreshSuccess : (List<FreshCart>) -> Unit {
    override fun invoke(it: List<FreshCart>) {
    }
}
