/*
 * Unwraps a BaseResponse: a failed one is thrown as a BaseResponseError carrying its code and
 * message, otherwise success receives its data.
 */
package com.eldanor.framework.base

import com.eldanor.framework.network.BaseResponse
import com.eldanor.framework.network.BaseResponseError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal suspend fun <T : Any> BaseViewModel.executeResponse(response: BaseResponse<T>, success: suspend CoroutineScope.(T?) -> Unit) {
    coroutineScope {
        if(!response.success){
            throw BaseResponseError(response.code, response.msg)
        }else{
            success(response.data)
        }
    }
}
