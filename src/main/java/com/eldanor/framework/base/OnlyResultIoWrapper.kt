/*
 * Moves a data-only block onto the IO dispatcher by delegating to OnlyResultIoBlock.
 */
package com.eldanor.framework.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 仅请求数据：在 IO 调度器中执行 block 并返回结果
 */
internal class OnlyResultIoWrapper(
    private val block: suspend CoroutineScope.() -> Any?,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? =
        withContext(Dispatchers.IO) {
            OnlyResultIoBlock(block).invoke(this)
        }
}
