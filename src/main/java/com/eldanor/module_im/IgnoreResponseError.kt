/*
 * Error handler that does nothing with the error it receives.
 */
package com.eldanor.module_im

import com.eldanor.framework.network.BaseResponseError

private object IgnoreResponseError : (BaseResponseError) -> Unit {
    override fun invoke(error: BaseResponseError) {
    }
}
