package com.eldanor.framework.network

import com.eldanor.framework.bean.User
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface Probe {
    @POST("member/auth/memberInfo/getUserCenter")
    suspend fun getUserCenter(): BaseResponse<User>

    @GET("public/open/uploadConfig/findByBizCode")
    suspend fun getOssConfig(@Query("bizCode") bizCode: String): BaseResponse<Any>
}
