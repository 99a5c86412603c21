/*
 * Saves the IM token from the returned user info under "IM_TOKEN_USER", then passes the same token
 * to the view model's loginIM.
 */
package com.eldanor.yeahgo.ui.activity.main

import android.content.Context
import com.eldanor.framework.utils.SPUtils
import com.eldanor.module_im.entity.UserInfo

/**
 * RY Token 回调处理：保存 token 并 IM 登录
 */
class RyTokenHandler(
    private val context: Context,
    private val viewModel: MainViewModel
) : ((UserInfo) -> Unit) {
    override fun invoke(userInfo: UserInfo) {
        SPUtils.setParam(context, "IM_TOKEN_USER", userInfo.token)
        viewModel.loginIM(userInfo.token)
    }
}
