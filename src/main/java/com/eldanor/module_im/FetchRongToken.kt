/*
 * Suspending helper that passes the request body to the service's getRongToken call; the response
 * is typed as wrapped UserInfo.
 */
package com.eldanor.module_im

import com.eldanor.framework.network.BaseResponse
import com.eldanor.module_im.entity.UserInfo

import okhttp3.RequestBody

private suspend fun fetchRongToken(body: RequestBody): BaseResponse<UserInfo> =
    IMUtils.service.getRongToken(body)
