/*
 * Ignores any BaseResponseError, behaving the same as DialogErrorIgnore.
 */
package com.eldanor.framework.base

import com.eldanor.framework.network.BaseResponseError

internal object IgnoreResponseError : (BaseResponseError) -> Unit {
    override fun invoke(it: BaseResponseError) {}
}
