/*
 * Callback contract that hands the caller one module UserInfo instance.
 */
package com.eldanor.module_im.listener

import com.eldanor.module_im.entity.UserInfo

interface GetUserInfo {
    fun getUserInfo(user: UserInfo)
}
