/*
 * Error callback that logs the response's code and message, joined by a hyphen, as a warning.
 */
package com.eldanor.widget.views

import com.eldanor.framework.logs.YGLog
import com.eldanor.framework.network.BaseResponseError

object RemoveCartFreshError : (BaseResponseError) -> Unit {
    override fun invoke(it: BaseResponseError) {
        YGLog.w("${it.code}-${it.errMsg}", 2)
    }
}
