/*
 * Runs a receiver-style suspend block against an explicit scope and returns its value unchanged.
 */
package com.eldanor.framework.base

import kotlinx.coroutines.CoroutineScope

/**
 * 仅请求数据：在协程内调用 block，返回其结果
 */
internal class OnlyResultIoBlock(
    private val block: suspend CoroutineScope.() -> Any?,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? = scope.block()
}
