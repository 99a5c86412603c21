/*
 * Stores the fetched own profile in IMUtils, then gives RongIM a current-user record made from the
 * held userId plus the profile's nickname and parsed icon Uri.
 */
package com.eldanor.module_im

import android.net.Uri

import com.eldanor.module_im.entity.UserInfo

import io.rong.imkit.RongIM

private class ApplyMyUserInfo(private val userId: String) : (UserInfo) -> Unit {
    override fun invoke(myInfo: UserInfo) {
        IMUtils.myUserInfo = myInfo
        RongIM.getInstance().setMessageAttachedUserInfo(true)
        RongIM.getInstance().setCurrentUserInfo(
            io.rong.imlib.model.UserInfo(userId, myInfo.nickName, Uri.parse(myInfo.icon))
        )
    }
}
