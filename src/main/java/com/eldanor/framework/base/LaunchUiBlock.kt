/*
 * Runs the given suspend block in the receiver scope and returns nothing.
 */
package com.eldanor.framework.base

import kotlinx.coroutines.CoroutineScope

/**
 * 在UI线程发起请求
 */
suspend fun CoroutineScope.launchUiBlock(block: suspend CoroutineScope.() -> Unit,) {
    block()
}
