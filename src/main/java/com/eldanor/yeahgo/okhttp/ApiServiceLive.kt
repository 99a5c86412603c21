/*
 * Declares Retrofit suspend endpoints for the live module: a GET for its system configuration, and
 * a POST that sends a caller-built body to get an access token. Both replies are wrapped in
 * BaseResponse.
 */
package com.eldanor.yeahgo.okhttp

import com.melsavo.live.bean.HNLiveConfigBean
import com.melsavo.live.bean.HNLiveLoginBean
import com.eldanor.framework.network.BaseResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiServiceLive {

    @GET("activity/option/live/sysConf")
    suspend fun getLiveConfig(): BaseResponse<HNLiveConfigBean>


    @POST("activity/auth/live/accessToken")
    suspend fun loginLiveModel(@Body body: RequestBody): BaseResponse<HNLiveLoginBean>

}
