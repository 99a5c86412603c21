/*
 * Logs a failed cart-total call as a warning, with the error code and message joined by a hyphen.
 */
package com.eldanor.yeahgo.ui.fragment.shopping

import com.eldanor.framework.logs.YGLog
import com.eldanor.framework.network.BaseResponseError

fun subtotalError(it: BaseResponseError) {
    YGLog.w("${it.code}-${it.errMsg}", 4)
}
