/*
 * Error callback that records the failure through YGLog.w as code-errMsg, for example 500-timeout.
 */
package com.eldanor.widget.views

import com.eldanor.framework.logs.YGLog
import com.eldanor.framework.network.BaseResponseError

internal object GetCartListFirstError : (BaseResponseError) -> Unit {
    override fun invoke(it: BaseResponseError) {
        YGLog.w("${it.code}-${it.errMsg}", 2)
    }
}
