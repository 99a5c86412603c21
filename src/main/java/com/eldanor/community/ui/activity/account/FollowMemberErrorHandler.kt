/*
 * Error callback for followMember that logs the failure's code and errMsg as a warning.
 */
package com.eldanor.community.ui.activity.account

import com.eldanor.framework.logs.YGLog
import com.eldanor.framework.network.BaseResponseError

object FollowMemberErrorHandler : (BaseResponseError) -> Unit {
    override fun invoke(it: BaseResponseError) {
        YGLog.w("${it.code}-${it.errMsg}", 4)
    }
}
