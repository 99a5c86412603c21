/*
 * Error callback that writes a YGLog.w warning of the form code-errMsg, so code 404 with message
 * missing logs 404-missing.
 */
package com.eldanor.widget.views

import com.eldanor.framework.logs.YGLog
import com.eldanor.framework.network.BaseResponseError

internal object CheckAllCartFreshSecondError : (BaseResponseError) -> Unit {
    override fun invoke(it: BaseResponseError) {
        YGLog.w("${it.code}-${it.errMsg}", 2)
    }
}
