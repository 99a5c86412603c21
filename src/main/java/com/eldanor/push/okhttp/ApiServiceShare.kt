/*
 * Declares Retrofit suspend endpoints for share content: a POST that sends a caller-built request
 * body, and a GET for the poster list at cms/open/poster/list/3, both wrapped in BaseResponse with
 * nullable payloads.
 */
package com.eldanor.push.okhttp

import com.eldanor.framework.network.BaseResponse
import com.eldanor.widget.bean.InvitedFriendPoster
import com.eldanor.widget.bean.ShareResponseBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ApiServiceShare {

    /**
     * 查询分享内容
     */
    @POST("share/option/shareParam/queryShareContent")
    suspend fun getShareBean(@Body requestBody: RequestBody): BaseResponse<ShareResponseBean?>

    /**
     * 邀请好友-邀请海报列表
     */
    @GET("cms/open/poster/list/3")
    suspend fun getSharePosterListV3(): BaseResponse<List<InvitedFriendPoster>?>

}
