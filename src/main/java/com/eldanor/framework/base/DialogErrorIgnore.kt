/*
 * Error callback that accepts any BaseResponseError and ignores it.
 */
package com.eldanor.framework.base

import com.eldanor.framework.network.BaseResponseError

internal object DialogErrorIgnore : (BaseResponseError) -> Unit {
    override fun invoke(it: BaseResponseError) {}
}
