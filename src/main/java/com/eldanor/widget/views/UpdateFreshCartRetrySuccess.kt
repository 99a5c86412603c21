/*
 * Success callback that hands each received cart list straight to the wrapped success function,
 * unchanged.
 */
package com.eldanor.widget.views

import com.eldanor.widget.bean.FreshCart

class UpdateFreshCartRetrySuccess(
    private val success: (List<FreshCart>) -> Unit
) : (List<FreshCart>) -> Unit {
    override fun invoke(it: List<FreshCart>) {
        success.invoke(it)
    }
}
