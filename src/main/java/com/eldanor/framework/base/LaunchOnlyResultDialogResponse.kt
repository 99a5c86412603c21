/*
 * Passes the response to executeResponse, whose data callback forwards the data to success through
 * launchOnlyResultDialogSuccess.
 */
package com.eldanor.framework.base

import com.eldanor.framework.network.BaseResponse

/**
 * 请求返回结果处理
 * @param success 请求成功的方法回调
 */
suspend fun BaseViewModel.launchOnlyResultDialogResponse(response: BaseResponse<Any>, success: (Any?) -> Any,) {
    executeResponse(response,
        { data ->
            launchOnlyResultDialogSuccess(success,data)
        }
    )
}
