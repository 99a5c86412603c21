/*
 * Internal function object that takes a BaseResponseError and ignores it, so invoking it has no
 * effect.
 */
package com.eldanor.widget.cart

import com.eldanor.framework.network.BaseResponseError

internal object AddCartFreshBFailure : ((BaseResponseError) -> Unit) {
    override fun invoke(it: BaseResponseError) {
    }
}
