/*
 * Retrofit contract for area lookup. getProvinces fetches the top level with an empty POST body,
 * and getChildCity fetches the children of the area described in the caller's RequestBody.
 */
package com.eldanor.widget.okhttp

import com.eldanor.framework.network.BaseResponse
import com.eldanor.widget.bean.ProvincesBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiServiceAddress {


    /*获取城市区域数据--省*/
    @POST("member/open/area/findAllProvinces")
     suspend fun getProvinces():BaseResponse<MutableList<ProvincesBean>>

    /*获取城市区域数据--城市区县数据*/
    @POST("member/open/area/findChildren")
    suspend fun getChildCity(@Body requestBody: RequestBody):BaseResponse<MutableList<ProvincesBean>>
}
