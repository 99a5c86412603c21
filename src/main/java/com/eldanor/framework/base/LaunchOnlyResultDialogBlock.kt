/*
 * Runs the given suspend block in the receiver scope and returns its result unchanged.
 */
package com.eldanor.framework.base

import kotlinx.coroutines.CoroutineScope

/**
 * 有结果返回的代码块
 */
suspend fun CoroutineScope.launchOnlyResultDialogBlock(block: suspend CoroutineScope.() -> Any,): Any {
    return block()
}
