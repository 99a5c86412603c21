/*
 * Error callback that logs a YGLog.w warning of the form code-errMsg, so code 401 with message
 * denied gives 401-denied.
 */
package com.eldanor.widget.views

import com.eldanor.framework.logs.YGLog
import com.eldanor.framework.network.BaseResponseError

internal object GetStoreCommissionBError : (BaseResponseError) -> Unit {
    override fun invoke(it: BaseResponseError) {
        YGLog.w("${it.code}-${it.errMsg}", 2)
    }
}
