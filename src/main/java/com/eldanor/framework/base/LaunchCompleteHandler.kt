/*
 * Completion step for a launched coroutine, bound to one view model.
 */
package com.eldanor.framework.base

import kotlinx.coroutines.CoroutineScope

/**
 * 协程启动：完成回调（隐藏加载后执行用户 [complete]）
 */
private class LaunchCompleteHandler(
    private val viewModel: BaseViewModel,
    private val complete: suspend CoroutineScope.() -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.defUI.dismissLoading.call()
        // Loading is dismissed first, so an exception from complete leaves the indicator already
        // hidden.
        scope.complete()
    }
}
