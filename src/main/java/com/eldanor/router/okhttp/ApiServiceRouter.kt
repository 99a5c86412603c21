/*
 * Declares Retrofit suspend endpoints for the member user centre, store data and WeChat login.
 * Each call returns its payload wrapped in BaseResponse. Store data is filtered by a userType
 * query value, and the login takes a raw request body.
 */
package com.eldanor.router.okhttp

import com.eldanor.framework.bean.StoreData
import com.eldanor.framework.bean.User
import com.eldanor.framework.network.BaseResponse
import com.eldanor.router.models.PhoneLogin
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiServiceRouter {
    /**
     * Posts to the same path as getUserInfoById below, with no parameters, so the two calls reach
     * one endpoint.
     */
    @POST("member/auth/memberInfo/getUserCenter")
    suspend fun getUserCenter(): BaseResponse<User>
    /**
     * 查询会员用户信息
     */
    @POST("member/auth/memberInfo/getUserCenter")
    suspend fun getUserInfoById(): BaseResponse<User>

    /**
     * 调用门店数据接口
     * @param userType 用户类型
     */
    @GET("store/auth/memberShop/storeData")
    suspend fun getStoreData(@Query("userType") userType:Int): BaseResponse<List<StoreData>>

    /**
     * 微信登录接口
     */
    @POST("member/open/wxLogin")
    suspend fun wxLogin(@Body requestBody: RequestBody):  BaseResponse<PhoneLogin>
}
