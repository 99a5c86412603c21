/*
 * Logs a failed request as a warning in the form code-errMsg, for example "500-timeout", passing 2
 * to YGLog.w.
 */
package com.eldanor.yeahgo.ui.fragment.home

import com.eldanor.framework.logs.YGLog
import com.eldanor.framework.network.BaseResponseError

internal object UnreadMsgErrorLogger : (BaseResponseError) -> Unit {
    override fun invoke(it: BaseResponseError) {
        YGLog.w(it.code.toString() + "-" + it.errMsg, 2)
    }
}
