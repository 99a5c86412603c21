/*
 * Success branch of the data-only path: it signals the view model first, then passes the value on.
 */
package com.eldanor.framework.base

import kotlinx.coroutines.CoroutineScope

/**
 * 仅请求数据：成功分支（通知 showSuccess，传出 [value]）
 */
internal class OnlyResultSuccessHandler(
    private val viewModel: BaseViewModel,
    private val success: (Any?) -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope, value: Any?) {
        viewModel.defUI.showSuccess.call()
        // value may be null and is handed over unchecked; scope is not used.
        success(value)
    }
}
