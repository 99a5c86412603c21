/*
 * Singleton success callback for the user life-circle list request, receiving its untyped result.
 */
package com.eldanor.community.ui.activity.selectedLifeCircle

/**
 * 获取用户生活圈列表成功
 *
 */
object GetUserCircleListSuccess : (Any) -> Unit {
    override fun invoke(data: Any) {
    }


}
