/*
 * Logs a follow-process failure at error level with the error's string form; nothing else reacts.
 */
package com.eldanor.shopping.ui.activity.confirmOrder

import com.eldanor.framework.network.BaseResponseError
import com.eldanor.lib_util.LogUtil

object FollowProcessFail : (BaseResponseError) -> Unit {
    override fun invoke(error: BaseResponseError) {
        LogUtil.e("====followProcess 失败 $error")
    }
}
