/*
 * Completion step for the data-only request path, tied to one view model.
 */
package com.eldanor.framework.base

import kotlinx.coroutines.CoroutineScope

/**
 * 仅请求数据：完成回调（关闭 loading 后调用 complete）
 */
internal class OnlyResultCompleteHandler(
    private val viewModel: BaseViewModel,
    private val complete: () -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.defUI.dismissLoading.call()
        // scope is not used here, and complete is a plain function, so it runs without a receiver.
        complete()
    }
}
