/*
 * Error callback that logs a warning through YGLog.w built from the error's code and errMsg with a
 * hyphen between them.
 */
package com.eldanor.widget.views

import com.eldanor.framework.logs.YGLog
import com.eldanor.framework.network.BaseResponseError

internal object FreshCartCheckedError : (BaseResponseError) -> Unit {
    override fun invoke(it: BaseResponseError) {
        YGLog.w("${it.code}-${it.errMsg}", 2)
    }
}
