/*
 * Error callback that logs the failure with YGLog.w as the error code and errMsg joined by a
 * hyphen, for example 500-timeout.
 */
package com.eldanor.widget.views

import com.eldanor.framework.logs.YGLog
import com.eldanor.framework.network.BaseResponseError

internal object CheckAllCartFreshError : (BaseResponseError) -> Unit {
    override fun invoke(it: BaseResponseError) {
        YGLog.w("${it.code}-${it.errMsg}", 2)
    }
}
