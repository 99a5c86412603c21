/*
 * Runs block, feeds its result to success, routes any non-cancellation failure to error as a
 * BaseResponseError, and always runs complete.
 */
package com.eldanor.framework.base

import com.eldanor.framework.network.BaseResponseError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal suspend fun <T : Any> BaseViewModel.handleException(
    success: suspend CoroutineScope.(T?) -> Unit,
    block: suspend CoroutineScope.() -> T?,
    error: suspend CoroutineScope.(BaseResponseError) -> Unit,
    complete: suspend CoroutineScope.() -> Unit,
    isShowErrorView:Boolean): Unit = coroutineScope {
    try {
        success(block())
    }catch (t:Throwable){
        // Cancellation is rethrown so it is not reported as an error.
        if (t is CancellationException) throw t
        val exception = if(t is BaseResponseError) t else BaseResponseError(t)
        //错误回调
        error(exception)
        // Codes below -1000, e.g. -1001, also post to the shared error view; -1000 itself does
        // not.
        if(isShowErrorView && exception.code < -1000){// 全局显示错误页面
            defUI.showError.postValue(exception)
        }
    }finally {
        //执行完成回调
        complete()
    }
}
