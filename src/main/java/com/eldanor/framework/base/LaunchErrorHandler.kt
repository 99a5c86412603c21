/*
 * Adapts a receiver-style suspend error block to a call taking scope and error explicitly.
 */
package com.eldanor.framework.base

import com.eldanor.framework.network.BaseResponseError
import kotlinx.coroutines.CoroutineScope

/**
 * 协程启动：失败回调（用户 [error]）
 */
private class LaunchErrorHandler(
    private val error: suspend CoroutineScope.(BaseResponseError) -> Unit,
) {
    /**
     * The given scope becomes the block's receiver.
     */
    suspend operator fun invoke(scope: CoroutineScope, e: BaseResponseError) = scope.error(e)
}
