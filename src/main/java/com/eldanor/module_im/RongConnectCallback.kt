/*
 * Connection callback that keeps IMUtils login state. On success it marks login, pushes user, own
 * and group info, then resets loginCount; on error it clears login and retries.
 */
package com.eldanor.module_im

import android.content.Context
import android.util.Log

import com.eldanor.framework.base.BaseApplication

import io.rong.imlib.RongIMClient

private const val TAG = "RONG_IM"

class RongConnectCallback : RongIMClient.ConnectCallback() {
    override fun onSuccess(s: String) {
        IMUtils.isLogin = true
        Log.e(TAG, "----：connect onSuccess")
        IMUtils.setUserInfo()
        IMUtils.setMyUserInfo()
        IMUtils.setGroupInfo()
        IMUtils.loginCount = 0
    }

    override fun onError(errorCode: RongIMClient.ConnectionErrorCode) {
        IMUtils.isLogin = false
        Log.e(TAG, "----：connect onError: ${errorCode.value}")
        if (errorCode == RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT) {
            // Both retry paths share loginCount, which only success resets, so counts 0, 1 and 2
            // allow three retries in total.
            if (IMUtils.loginCount < 3) {
                IMUtils.loginCount++
                IMUtils.login()
            }
        } else {
            if (IMUtils.loginCount < 3) {
                IMUtils.loginCount++
                IMUtils.reConnect(BaseApplication.getInstance())
            }
        }
    }

    override fun onDatabaseOpened(code: RongIMClient.DatabaseOpenStatus) {

    }
}
