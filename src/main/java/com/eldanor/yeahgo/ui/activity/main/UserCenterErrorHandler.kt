/*
 * On any user-center error, removes the stored user through UserSPUtil and shows a failure toast;
 * the error's details are not read.
 */
package com.eldanor.yeahgo.ui.activity.main

import android.content.Context
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.network.BaseResponseError
import com.eldanor.framework.utils.UserSPUtil
import com.eldanor.framework.utils.YGToast

class UserCenterErrorHandler(private val context: Context) : ((BaseResponseError) -> Unit) {
    override fun invoke(error: BaseResponseError) {
        UserSPUtil.removeUser(context)
        // The toast uses the application instance as its context, not the context held by the
        // handler.
        YGToast.showToast(
            BaseApplication.getInstance(),
            "登录失败",
            0,
            YGToast.ImgType.TYPE_FAIL
        )
    }
}
