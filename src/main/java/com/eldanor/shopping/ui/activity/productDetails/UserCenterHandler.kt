/*
 * Yields a callback that saves a user as Gson JSON under user_info through SPUtils. It uses the
 * top activity as context, or the application when there is none.
 */
package com.eldanor.shopping.ui.activity.productDetails

import com.google.gson.Gson
import com.eldanor.framework.base.BaseApplication
import com.eldanor.framework.bean.User
import com.eldanor.framework.utils.SPUtils

val ProductDetailsViewModel.userCenterHandler: (User) -> Unit
    get() = { result ->
        SPUtils.setParam(BaseApplication.getTopActivity() ?: BaseApplication.getInstance(), "user_info", Gson().toJson(result))
    }
