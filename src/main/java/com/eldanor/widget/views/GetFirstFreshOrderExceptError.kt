/*
 * Error callback with an empty body, so the error is neither logged nor handled.
 */
package com.eldanor.widget.views

import com.eldanor.framework.network.BaseResponseError

internal object GetFirstFreshOrderExceptError : (BaseResponseError) -> Unit {
    override fun invoke(it: BaseResponseError) {

    }
}
