/*
 * Error callback that logs the error through YGLog.w as its code and errMsg separated by a hyphen.
 */
package com.eldanor.widget.views

import com.eldanor.framework.logs.YGLog
import com.eldanor.framework.network.BaseResponseError

internal object GetSubTotalSecondError : (BaseResponseError) -> Unit {
    override fun invoke(it: BaseResponseError) {
        YGLog.w("${it.code}-${it.errMsg}", 2)
    }
}
