/*
 * A callback that receives a BaseResponseError and does nothing with it.
 */
package com.eldanor.module_im

import com.eldanor.framework.network.BaseResponseError

internal object SetUserInfoErrorCallback : (BaseResponseError) -> Unit {
    override fun invoke(error: BaseResponseError) {
    }
}
