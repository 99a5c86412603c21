package com.eldanor.framework.utils

import android.content.Context

/**
 * The signed-in user's stored data (the keys that login writes through SPUtils).
 */
object UserSPUtil {

    private val USER_KEYS = arrayOf("accessToken", "refreshToken", "userId", "user_info", "memberInfo", "wxUId")

    /** Forgets the signed-in user. */
    @JvmStatic
    fun removeUser(context: Context) {
        for (key in USER_KEYS) {
            SPUtils.setParam(context, key, null)
        }
    }
}
