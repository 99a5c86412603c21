package com.eldanor.community.api

import com.eldanor.community.bean.CommentListBean
import com.eldanor.community.bean.CommunityAccount
import com.eldanor.community.bean.DynamicBean
import com.eldanor.community.bean.DynamicChildBean
import com.eldanor.community.bean.FavourListBean
import com.eldanor.community.bean.FocusBean
import com.eldanor.community.bean.FollowMember
import com.eldanor.community.bean.LifeCircle
import com.eldanor.community.bean.LifeCircleBean
import com.eldanor.community.bean.RXCommentListBean
import com.eldanor.community.bean.ReplyBean
import com.eldanor.framework.network.BaseResponse
import com.eldanor.lib_util.model.OssConfigBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 社区接口: dynamics, comments and replies, likes, follows and life circles.
 */
interface AccountService {
    @POST("community/option/account/detail")
    suspend fun accountDetail(@Body body: RequestBody): BaseResponse<CommunityAccount>

    @POST("community/option/account/dynamicList")
    suspend fun accountDynamicList(@Body body: RequestBody): BaseResponse<DynamicBean>

    @POST("community/option/dynamic/hotList")
    suspend fun findDynamicList(@Body body: RequestBody): BaseResponse<DynamicBean>

    @POST("community/auth/dynamic/followList")
    suspend fun findFollowDynamicList(@Body body: RequestBody): BaseResponse<DynamicBean>

    @POST("community/option/dynamic/nearby")
    suspend fun findNearbyDynamic(@Body body: RequestBody): BaseResponse<DynamicBean>

    @POST("community/option/circle/dynamicList")
    suspend fun findCircleDynamicList(@Body body: RequestBody): BaseResponse<DynamicBean>

    @POST("community/auth/follow/newList")
    suspend fun getFlowingNewList(@Body body: RequestBody): BaseResponse<FocusBean>

    @POST("community/option/dynamic/detail")
    suspend fun getDynamicDetail(@Body body: RequestBody): BaseResponse<DynamicChildBean>

    @POST("community/auth/dynamic/release")
    suspend fun releaseDynamic(@Body body: RequestBody): BaseResponse<Any>

    @POST("community/auth/dynamic/delete")
    suspend fun deleteDynamic(@Body body: RequestBody): BaseResponse<Any>

    @POST("community/auth/dynamic/like")
    suspend fun dynamicLike(@Body body: RequestBody): BaseResponse<Any>

    @POST("community/option/comment/list")
    suspend fun getCommentList(@Body body: RequestBody): BaseResponse<CommentListBean>

    @POST("community/option/reply/list")
    suspend fun getReplyList(@Body body: RequestBody): BaseResponse<ReplyBean>

    @POST("community/auth/comment/add")
    suspend fun addComment(@Body body: RequestBody): BaseResponse<String>

    @POST("community/auth/reply/add")
    suspend fun addReply(@Body body: RequestBody): BaseResponse<String>

    @POST("community/auth/comment/like")
    suspend fun likeComment(@Body body: RequestBody): BaseResponse<Any>

    @POST("community/auth/reply/like")
    suspend fun likeReply(@Body body: RequestBody): BaseResponse<Any>

    @POST("community/auth/comment/delete")
    suspend fun deleteComment(@Body body: RequestBody): BaseResponse<Any>

    @POST("community/auth/reply/delete")
    suspend fun deleteReply(@Body body: RequestBody): BaseResponse<String>

    @POST("community/auth/follow/add")
    suspend fun followMember(@Body body: RequestBody): BaseResponse<FollowMember>

    @POST("community/auth/follow/cancel")
    suspend fun cancelMember(@Body body: RequestBody): BaseResponse<FollowMember>

    @POST("community/auth/follow/cancel")
    suspend fun cancelFollow(@Body body: RequestBody): BaseResponse<FollowMember>

    @GET("community/auth/follow/fans")
    suspend fun queryFans(@Query("page") page: Int, @Query("size") size: Int, @Query("queryKey") queryKey: String): BaseResponse<FocusBean>

    @GET("community/auth/follow/list")
    suspend fun getFocusList(@Query("page") page: Int, @Query("size") size: Int, @Query("queryKey") queryKey: String): BaseResponse<FocusBean>

    @POST("community/auth/msg/like")
    suspend fun findLikeMsg(@Body body: RequestBody): BaseResponse<FavourListBean>

    @POST("community/auth/msg/commentReply")
    suspend fun findCommentReplyMsg(@Body body: RequestBody): BaseResponse<RXCommentListBean>

    @POST("community/option/circle/hot")
    suspend fun getHotLifeCircle(@Body body: RequestBody): BaseResponse<LifeCircle>

    @POST("community/option/circle/list")
    suspend fun getCircleList(@Body body: RequestBody): BaseResponse<LifeCircle>

    @POST("community/auth/circle/userList")
    suspend fun getUserCircleList(@Body body: RequestBody): BaseResponse<LifeCircle>

    @POST("community/option/circle/detail")
    suspend fun getCircleDetail(@Body body: RequestBody): BaseResponse<LifeCircleBean>

    @GET("public/open/uploadConfig/findByBizCode")
    suspend fun getOssConfig(@Query("bizCode") bizCode: String): BaseResponse<OssConfigBean>
}
