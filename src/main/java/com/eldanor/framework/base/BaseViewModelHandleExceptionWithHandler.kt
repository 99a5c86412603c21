/*
 * Runs block and wraps any throwable in a BaseResponseError; with isHandlerError it goes to error
 * and the shared error view, otherwise to a code:message toast, and complete runs afterwards.
 */
package com.eldanor.framework.base

import com.eldanor.framework.network.BaseResponseError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal suspend fun BaseViewModel.handleException(
    block: suspend CoroutineScope.() -> Unit,
    error: suspend CoroutineScope.(BaseResponseError) -> Unit,
    complete: suspend CoroutineScope.() -> Unit,
    isHandlerError: Boolean): Unit = coroutineScope {
    try {
        block()
    }catch (throwable:Throwable){
        // Wrapping happens even for throwables already of that type.
        val exception = BaseResponseError(throwable)
        if (isHandlerError){
            //错误回调
            error(exception)
            defUI.showError.postValue(exception)
        }else{
            //吐司
            defUI.toastEvent.postValue(exception.code.toString() + ":" + exception.errMsg)
        }
    } finally {
        //执行完成回调
        complete()
    }
}
