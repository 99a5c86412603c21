/*
 * Runs a request block on Dispatchers.IO and hands its result back to the caller.
 */
package com.eldanor.framework.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 在IO线程发起请求
 */
suspend fun BaseViewModel.launchOnlyResultDialogIo(block: suspend CoroutineScope.() -> Any,): Any {
    var data: Any? = null
    withContext(Dispatchers.IO){
        data = launchOnlyResultDialogBlock(block)
    }
    // The block's return type is non-null Any, so this assertion holds whenever it completes
    // normally.
    return data!!
}
