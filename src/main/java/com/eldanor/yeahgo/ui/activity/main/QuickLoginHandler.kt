/*
 * Completes a one-key phone login. It clears the stored invite code and saves the returned tokens,
 * user id, wx id and member info to preferences. It then asks the view model for the user center,
 * with the login-success flag set. A null wx id or member info is saved as an empty string, which
 * overwrites values left from an earlier login.
 */
package com.eldanor.yeahgo.ui.activity.main

import android.content.Context
import android.os.Bundle
import com.google.gson.Gson
import com.eldanor.framework.utils.SPUtils
import com.eldanor.router.models.PhoneLogin
import com.eldanor.router.oneKey.OneKeyUtil

/**
 * 一键登录回调处理：保存 token 与用户信息，再获取用户中心信息
 */
class QuickLoginHandler(
    private val context: Context,
    private val phoneLogin: PhoneLogin?,
    private val bundle: Bundle?,
    private val viewModel: MainViewModel
) : ((PhoneLogin) -> Unit) {
    override fun invoke(phoneLoginResult: PhoneLogin) {
        SPUtils.setParam(context, "inviteCodeH5", "")
        // The constructor's phoneLogin, not the result passed in, decides whether
        // OneKeyUtil.phoneLogin is cleared.
        if (phoneLogin != null) {
            OneKeyUtil.phoneLogin = null
        }
        SPUtils.setParam(context, "accessToken", phoneLoginResult.accessToken)
        SPUtils.setParam(context, "refreshToken", phoneLoginResult.refreshToken)
        SPUtils.setParam(context, "userId", phoneLoginResult.memberInfo?.id)
        if (phoneLoginResult.wxUId != null) {
            SPUtils.setParam(context, "wxUId", phoneLoginResult.wxUId)
        } else {
            SPUtils.setParam(context, "wxUId", "")
        }
        if (phoneLoginResult.memberInfo != null) {
            SPUtils.setParam(context, "memberInfo", Gson().toJson(phoneLoginResult.memberInfo))
        } else {
            SPUtils.setParam(context, "memberInfo", "")
        }
        // Any "token" entry is removed before the bundle is passed to getUserCenter.
        if (bundle != null && bundle.containsKey("token")) bundle.remove("token")
        viewModel.getUserCenter(context, true, bundle)
    }
}
