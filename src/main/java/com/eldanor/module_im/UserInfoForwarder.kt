/*
 * Adapter that hands each received UserInfo to the wrapped GetUserInfo listener's getUserInfo
 * method.
 */
package com.eldanor.module_im

import com.eldanor.module_im.entity.UserInfo
import com.eldanor.module_im.listener.GetUserInfo

private class UserInfoForwarder(private val getUser: GetUserInfo) : (UserInfo) -> Unit {
    override fun invoke(userInfo: UserInfo) {
        getUser.getUserInfo(userInfo)
    }
}
