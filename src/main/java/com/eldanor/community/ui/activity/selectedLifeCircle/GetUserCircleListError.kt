/*
 * Singleton failure callback for the user life-circle list request, receiving the
 * BaseResponseError it reports.
 */
package com.eldanor.community.ui.activity.selectedLifeCircle

import com.eldanor.framework.network.BaseResponseError

/**
 * 获取用户生活圈列表失败
 *
 */

object GetUserCircleListError : (BaseResponseError) -> Unit {

    override fun invoke(exception: BaseResponseError) {
    }

}
