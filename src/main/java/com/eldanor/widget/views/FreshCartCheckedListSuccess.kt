/*
 * Cart-list success callback with an empty body, handed to getCartList by FreshCartCheckedSuccess.
 */
package com.eldanor.widget.views

import com.eldanor.widget.bean.FreshCart

internal object FreshCartCheckedListSuccess : (List<FreshCart>) -> Unit {
    override fun invoke(it: List<FreshCart>) {
    }
}
