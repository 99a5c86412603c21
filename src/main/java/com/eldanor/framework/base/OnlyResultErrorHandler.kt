/*
 * Handles a failed data-only request: it reports the error to the caller, logs it, and when the
 * token has expired while the expiry counter is positive, launches the same request again through
 * the view model. The retry passes every original argument back, including this handler's
 * errorCall and the loading flag.
 */
package com.eldanor.framework.base

import android.util.Log
import com.eldanor.framework.network.BaseResponse
import com.eldanor.framework.network.BaseResponseError
import com.eldanor.framework.network.ErrorModel
import com.eldanor.framework.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope

/**
 * 仅请求数据：异常处理（记录 code/msg，token 过期时重新请求）
 */
internal class OnlyResultErrorHandler(
    private val errorCall: (BaseResponseError) -> Unit,
    private val viewModel: BaseViewModel,
    private val block: suspend CoroutineScope.() -> BaseResponse<Any?>,
    private val success: (Any?) -> Unit,
    private val complete: () -> Unit,
    private val isShowLoading: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope, e: BaseResponseError) {
        // errorCall runs before the retry check, so the caller is told of every failure, including
        // ones that lead to a retry.
        errorCall(e)
        Log.e("API异常", "code: ${e.code} msg: ${e.errMsg} ErrorCount: ${RetrofitClient.TOKEN_EXPIRE_COUNT}")
        // token 过期（10014），重新发起请求
        if (e.code == ErrorModel.TOKEN_EXPIRED && RetrofitClient.TOKEN_EXPIRE_COUNT > 0) {
            Log.e("--API异常 token过期--", "刷新token后，再次请求接口")
            viewModel.launchOnlyResult(block, success, errorCall, complete, isShowLoading)
        }
    }
}
