/*
 * Retrofit push endpoints: upload the device token as a JSON body, and fetch the user's tag list.
 * The leading "/" on the tags path makes Retrofit resolve it from the host root.
 */
package com.eldanor.push.push

import com.eldanor.framework.network.BaseResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface PushApiService {

    /**
     * 同步deviceToken
     */
    @POST("message/auth/msg/setDeviceToken")
    suspend fun setDeviceToken(@Body body: RequestBody): BaseResponse<Any?>

    /**
     * 获取用户推送的tag
     */
    @POST("/message/auth/user/tags")
    suspend fun getUserPushTags(): BaseResponse<ArrayList<String>?>
}
