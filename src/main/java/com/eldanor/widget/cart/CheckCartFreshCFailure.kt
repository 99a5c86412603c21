/*
 * Function object that takes a BaseResponseError and ignores it, so invoking it has no effect.
 */
package com.eldanor.widget.cart

import com.eldanor.framework.network.BaseResponseError

object CheckCartFreshCFailure : ((BaseResponseError) -> Unit) {
    override fun invoke(it: BaseResponseError) {
    }
}
