/*
 * Retrofit service for share content, token refresh and contract payment details. Each method is a
 * suspend POST that takes a caller-built RequestBody and returns a BaseResponse whose data may be
 * null.
 */
package com.eldanor.widget.okhttp

import com.eldanor.framework.network.BaseResponse
import com.eldanor.framework.network.interceptor.RefreshTokenData
import com.eldanor.widget.bean.CompanyContractInfo
import com.eldanor.widget.bean.ShareResponseBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The leading slash on the contract payment path makes Retrofit resolve it from the host root,
 * unlike the relative share and token paths.
 */
interface ApiShareService {

    //分享弹窗参数接口
    @POST("share/option/shareParam/queryShareContent")
    suspend fun getShareBean(@Body requestBody: RequestBody): BaseResponse<ShareResponseBean?>

    //刷新token
    @POST("member/open/refreshToken")
    suspend fun refreshToken(@Body requestBody: RequestBody): BaseResponse<RefreshTokenData?>

    /**
     * 获取合同审批中的相关信息共享接口
     */
    @POST("/activity/auth/payment/detail")
    suspend fun getContractPayInfo(@Body requestBody: RequestBody): BaseResponse<CompanyContractInfo?>

}
