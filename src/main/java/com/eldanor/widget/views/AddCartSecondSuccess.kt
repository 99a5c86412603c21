/*
 * Cart-list success callback that forwards each list it receives, unchanged, to the wrapped
 * success function.
 */
package com.eldanor.widget.views

import com.eldanor.widget.bean.FreshCart

internal class AddCartSecondSuccess(val success: (List<FreshCart>) -> Unit) :
    (List<FreshCart>) -> Unit {
    override fun invoke(it: List<FreshCart>) = success(it)
}
