package com.eldanor.framework.base

import kotlinx.coroutines.CoroutineScope

/**
 * 返回launch要執行的內容
 */
internal fun launchBlock(block: suspend CoroutineScope.() -> Unit): suspend CoroutineScope.() -> (suspend CoroutineScope.() -> Unit) = {
    block
}
