/*
 * Accepts a cart list and does nothing with it.
 */
package com.eldanor.widget.views

import com.eldanor.widget.bean.FreshCart

internal object EmptyCartListCallback : (List<FreshCart>) -> Unit {
    override fun invoke(it: List<FreshCart>) {
    }
}
