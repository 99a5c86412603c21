/*
 * Logs a fixed info line on success and ignores the response body.
 */
package com.eldanor.shopping.ui.activity.confirmOrder

import com.eldanor.lib_util.LogUtil

object FollowProcessSuccess : (Any) -> Unit {
    override fun invoke(it: Any) {
        LogUtil.i("====followProcess 成功")
    }

}
