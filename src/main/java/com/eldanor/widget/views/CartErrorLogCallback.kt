/*
 * Logs a network error as a warning in the form code-message; for example, code 500 with message
 * timeout is logged as 500-timeout.
 */
package com.eldanor.widget.views

import com.eldanor.framework.logs.YGLog
import com.eldanor.framework.network.BaseResponseError

internal object CartErrorLogCallback : (BaseResponseError) -> Unit {
    override fun invoke(it: BaseResponseError) {
        YGLog.w(it.code.toString() + "-" + it.errMsg, 2)
    }
}
