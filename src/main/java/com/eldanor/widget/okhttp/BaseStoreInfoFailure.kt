/*
 * Failure callback for store info requests that discards the error and has no effect.
 */
package com.eldanor.widget.okhttp

import com.eldanor.framework.network.BaseResponseError

/**
 * 询单请求基础店铺信息失败，不做处理
 */
internal object BaseStoreInfoFailure : (BaseResponseError) -> Unit {
    override fun invoke(it: BaseResponseError) {

    }
}
