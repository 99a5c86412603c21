/*
 * Handles a failed request by passing the error to errorCall and logging it. When the code is
 * TOKEN_EXPIRED and RetrofitClient.TOKEN_EXPIRE_COUNT is above zero, it sends the same request
 * again through launchOnlyResultDialog with the same block and callbacks.
 */
package com.eldanor.framework.base

import android.util.Log
import com.eldanor.framework.network.BaseResponse
import com.eldanor.framework.network.BaseResponseError
import com.eldanor.framework.network.ErrorModel
import com.eldanor.framework.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope

/**
 * 请求返回错误处理
 */
fun BaseViewModel.launchOnlyResultDialogError(
    e: BaseResponseError,
    errorCall: ((BaseResponseError) -> Unit),
    block: suspend CoroutineScope.() -> BaseResponse<Any?>,
    success: (Any?) -> Unit,
    complete: () -> Unit,
    isShowLoading: Boolean
) {
    // The caller is told about the error before any retry, so errorCall also fires for errors that
    // are then retried.
    errorCall(e)
    Log.e("API异常(DL)", "code: ${e.code} msg: ${e.errMsg} ErrorCount: ${RetrofitClient.TOKEN_EXPIRE_COUNT}")
    if (e.code == ErrorModel.TOKEN_EXPIRED) {
        //token过期
        if (RetrofitClient.TOKEN_EXPIRE_COUNT > 0) {//刷新token
            /********刷新token********/
            Log.e("--API异常 token过期--(DL)", "刷新token后，再次请求接口")
            launchOnlyResultDialog(block, success, errorCall, complete, isShowLoading)
        }
    }
}
