/*
 * Swallows a failed fresh-list request; the error is neither shown nor logged.
 */
package com.eldanor.shopping.ui.activity.confirmOrder

import com.eldanor.framework.network.BaseResponseError

object ConfirmFreshListFail : (BaseResponseError) -> Unit {
    override fun invoke(error: BaseResponseError) {
        //请求失败
    }

}
