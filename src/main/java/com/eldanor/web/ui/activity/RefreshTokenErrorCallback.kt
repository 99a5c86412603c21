/*
 * When a token refresh fails, the error is not inspected and the router goes to the login route.
 */
package com.eldanor.web.ui.activity

import android.content.Context
import com.eldanor.framework.network.BaseResponseError
import com.eldanor.router.YGRouterManager

class RefreshTokenErrorCallback(val context: Context) : (BaseResponseError) -> Unit {
    override fun invoke(error: BaseResponseError) {
        YGRouterManager.getInstance(context).navigateUrl("/login/index")
    }
}
