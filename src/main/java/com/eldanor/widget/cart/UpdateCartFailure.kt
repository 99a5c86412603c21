/*
 * Discards any BaseResponseError it receives, so failures produce no effect.
 */
package com.eldanor.widget.cart

import com.eldanor.framework.network.BaseResponseError

object UpdateCartFailure: (BaseResponseError) -> Unit {
    override fun invoke(p1: BaseResponseError) {
        // 网络请求不用做处理啊
    }
}
