/*
 * Suspending helper that forwards the request body to the service's getUserInfo call and returns
 * the wrapped UserInfo response.
 */
package com.eldanor.module_im

import com.eldanor.framework.network.BaseResponse
import com.eldanor.module_im.entity.UserInfo

import okhttp3.RequestBody

private suspend fun fetchUserInfo(body: RequestBody): BaseResponse<UserInfo> =
    IMUtils.service.getUserInfo(body)
