/*
 * Declares the Retrofit calls for login, verification codes, account binding, password setup, user
 * info and store data, each as a suspend function. Callers must invoke them from a coroutine, and
 * each result comes wrapped in BaseResponse. Most calls POST a caller-built RequestBody, so the
 * JSON fields are decided at the call site.
 */
package com.eldanor.login.okhttp

import com.eldanor.framework.bean.StoreData
import com.eldanor.framework.bean.User
import com.eldanor.framework.network.BaseResponse
import com.eldanor.login.bean.CheckNumPhoneBlind
import com.eldanor.login.bean.ValidationCode
import com.eldanor.router.models.PhoneLogin
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiServiceLogin {
    /**
     * Shares the same body shape and ValidationCode result with getAuthCodePwd, but posts to a
     * different endpoint.
     */
    @POST("member/open/getAuthCode")
    suspend fun getVerCode(@Body  requestBody: RequestBody): BaseResponse<ValidationCode>

    @POST("member/open/getAuthCodePassword")
    suspend fun getAuthCodePwd(@Body  requestBody: RequestBody): BaseResponse<ValidationCode>

    @POST("member/open/login")
    suspend fun login(@Body  requestBody: RequestBody): BaseResponse<PhoneLogin>

    /**
     * Sends no body, so the server must identify the member from the request itself.
     */
    @POST("member/auth/memberInfo/getUserCenter")
    suspend fun getUserCenter(): BaseResponse<User>

    @POST("member/open/passWordLogin")
    suspend fun passwordLogin(@Body  requestBody: RequestBody): BaseResponse<PhoneLogin>

    @POST("member/open/wxLogin")
    suspend fun wxLogin(@Body  requestBody: RequestBody): BaseResponse<PhoneLogin>

    @POST("member/open/wxBlind")
    suspend fun bindWxAndPhone(@Body  requestBody: RequestBody): BaseResponse<PhoneLogin>

    /**
     * Declared as Any because the caller reads only the BaseResponse wrapper, not a typed payload.
     */
    @POST("member/open/passWordSet")
    suspend fun setPassword(@Body  requestBody: RequestBody): BaseResponse<Any>

    @POST("member/open/checkNumPhoneBlind")
    suspend fun verifyPhoneNumber(@Body  requestBody: RequestBody): BaseResponse<CheckNumPhoneBlind>

    /**
     * The only GET here: userType travels as a query parameter rather than in a body.
     */
    @GET("store/auth/memberShop/storeData")
    suspend fun getStoreData(
        @Query("userType") userType: Int
    ): BaseResponse<MutableList<StoreData>>
}
