/*
 * Passes a response to the view model's executeResponse with a success branch that builds an
 * OnlyResultSuccessHandler; scope is unused.
 */
package com.eldanor.framework.base

import com.eldanor.framework.network.BaseResponse
import kotlinx.coroutines.CoroutineScope

/**
 * 仅请求数据：响应处理（executeResponse，成功时回调 success）
 */
internal class OnlyResultResponseHandler(
    private val viewModel: BaseViewModel,
    private val success: (Any?) -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope, response: BaseResponse<Any>) {
        viewModel.executeResponse(
            response,
            { t -> OnlyResultSuccessHandler(viewModel, success).invoke(this, t) },
        )
    }
}
