/*
 * Declares a suspending Retrofit GET that fetches the OSS upload configuration for a business
 * code, wrapped in BaseResponse.
 */
package com.eldanor.lib_util.oss

import com.eldanor.framework.network.BaseResponse
import com.eldanor.lib_util.model.OssConfigBean

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 获取OSS配置的接口API
 */
interface OssApiService {
    @GET("public/open/uploadConfig/findByBizCode")
    suspend fun getOssConfig(@Query("bizCode") bizCode: String): BaseResponse<OssConfigBean>
}
