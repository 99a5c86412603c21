/*
 * Suspending helper that passes the request body to the service's getUserInfo call and returns its
 * wrapped UserInfo response.
 */
package com.eldanor.module_im

import com.eldanor.framework.network.BaseResponse
import com.eldanor.module_im.entity.UserInfo

import okhttp3.RequestBody

private suspend fun fetchMyUserInfo(body: RequestBody): BaseResponse<UserInfo> =
    IMUtils.service.getUserInfo(body)
