/*
 * Starts the IM login with the token in the response, then clears IMUtils.lastUserId.
 */
package com.eldanor.module_im

import com.eldanor.module_im.entity.UserInfo

private object StoreLoginToken : (UserInfo) -> Unit {
    override fun invoke(userInfo: UserInfo) {
        IMUtils.login(userInfo.token)
        IMUtils.lastUserId = ""
    }
}
