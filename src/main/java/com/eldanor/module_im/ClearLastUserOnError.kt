/*
 * Error handler that resets IMUtils.lastUserId to an empty string for any error.
 */
package com.eldanor.module_im

import com.eldanor.framework.network.BaseResponseError

private object ClearLastUserOnError : (BaseResponseError) -> Unit {
    override fun invoke(error: BaseResponseError) {
        IMUtils.lastUserId = ""
    }
}
