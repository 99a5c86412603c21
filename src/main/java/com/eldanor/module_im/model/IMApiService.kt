/*
 * Declares the Retrofit endpoints the chat module calls for friends, groups, invites, unread
 * counts, store goods, marketing material and chatting orders. Each method is a suspend call
 * awaited from a coroutine. Retrofit builds the request from the annotation path plus either a
 * RequestBody the caller has already serialized or query parameters. Replies arrive wrapped in
 * BaseResponse, typed per endpoint; methods typed Any bind no fixed data shape. Paths starting
 * with a slash resolve against the host root, while paths without one resolve under the base URL's
 * own path.
 */
package com.eldanor.module_im.model

import com.eldanor.framework.bean.StoreData
import com.eldanor.framework.network.BaseResponse
import com.eldanor.framework.network.BaseResponseListBean
import com.eldanor.module_im.entity.AddGroup
import com.eldanor.module_im.entity.ApplyInfo
import com.eldanor.module_im.entity.BoughtGoods
import com.eldanor.module_im.entity.GroupInfo
import com.eldanor.module_im.entity.GroupUserInfo
import com.eldanor.module_im.entity.GroupUserListItem
import com.eldanor.module_im.entity.InviteUrl
import com.eldanor.module_im.entity.MaterialGoodsBean
import com.eldanor.module_im.entity.MaterialListBean
import com.eldanor.module_im.entity.MsgUnread
import com.eldanor.module_im.entity.MyFollow
import com.eldanor.module_im.entity.NewFriendListBean
import com.eldanor.module_im.entity.OrderList
import com.eldanor.module_im.entity.OtherUserInfo
import com.eldanor.module_im.entity.SearchFriendBean
import com.eldanor.module_im.entity.ServicePhoneFriend
import com.eldanor.module_im.entity.ServicePhoneFriendBean
import com.eldanor.module_im.entity.StoreGoods
import com.eldanor.module_im.entity.TalkInfoBean
import com.eldanor.module_im.entity.UserInfo
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit generates the implementation at runtime, so each method needs exactly one HTTP-method
 * annotation, with Body on RequestBody parameters and QueryMap on map parameters. Because these
 * suspend functions return the body type directly, a non-2xx HTTP status is thrown as
 * HttpException instead of arriving as a BaseResponse. Callers must catch it alongside network
 * IOExceptions.
 */
interface IMApiService {

    //获取建群邀请URL
    @POST("/member/auth/memberInvite/getInviteUrl")
    suspend fun getInviteUrl(): BaseResponse<InviteUrl>

    //修改群内加好友状态
    @POST("/community/auth/msg/group/addFriendStatus/update")
    suspend fun updateAddFriendStatus(@Body requestBody: RequestBody): BaseResponse<Any>

    //修改群内用户加好友状态
    @POST("/community/auth/msg/group/user/addFriendStatus/update")
    suspend fun updateUserAddFriendStatus(@Body requestBody: RequestBody): BaseResponse<Any>

    //获取融云Token
    @POST("/member/open/getRyToken")
    suspend fun getRongToken(@Body requestBody: RequestBody): BaseResponse<UserInfo>

    //查询用户信息
    @POST("/member/auth/getUserinfo")
    suspend fun getOtherUserInfo(@Body requestBody: RequestBody): BaseResponse<OtherUserInfo>

    //消息已读
    @POST("/community/auth/msg/read/type")
    suspend fun postMsgRead(@Body requestBody: RequestBody): BaseResponse<Any>

    //修改群公告
    @POST("/community/auth/msg/group/notice/update")
    suspend fun noticeUpdate(@Body requestBody: RequestBody): BaseResponse<Any>

    //修改群聊语音转发状态
    @POST("community/auth/msg/group/voiceForwardStatus/update")
    suspend fun updateVoiceStatus(@Body body: RequestBody): BaseResponse<Any>

    //修改群邀请确认状态
    @POST("/community/auth/msg/group/inviteConfirmStatus/update")
    suspend fun updateInviteStatus(@Body requestBody: RequestBody): BaseResponse<Any>

    //通过用户id获取用户信息
    @POST("/member/auth/memberInfo/getUserinfoById")
    suspend fun getUserInfo(@Body requestBody: RequestBody): BaseResponse<UserInfo>

    //获取店铺自定义数据
    @GET("store/auth/memberShop/storeData")
    suspend fun getStoreData(
        @Query("memberId") requestMemberId: String,
        @Query("userType") userType: Int
    ): BaseResponse<List<StoreData>>

    //获取店铺商品列表
    @GET("store/option/storeShop/salePage")
    suspend fun getStoreSaleGoods(@QueryMap map: MutableMap<String, String>): BaseResponse<StoreGoods>

    //app消息界面获取用户sp
    @POST("/activity/option/getTalkInfo")
    suspend fun getTalkInfo(@Body body: RequestBody): BaseResponse<List<TalkInfoBean>>

    //通讯录
    @POST("/member/auth/memberInfo/addressList")
    suspend fun getAddressBookList(@Body requestBody: RequestBody): BaseResponse<List<ServicePhoneFriend>>

    //创建群聊接口
    @POST("/community/auth/msg/group/add")
    suspend fun addGroup(@Body requestBody: RequestBody): BaseResponse<AddGroup>

    //获取群信息
    @POST("/community/auth/msg/group/info")
    suspend fun getGroupInfo(@Body requestBody: RequestBody): BaseResponse<GroupInfo>

    //查找好友信息
    @POST("/member/auth/memberInfo/searchByNickName")
    suspend fun searchByNickName(@Body body: RequestBody): BaseResponse<SearchFriendBean>

    //群聊邀请接口
    @POST("/community/auth/msg/group/user/add")
    suspend fun addGroupUser(@Body requestBody: RequestBody): BaseResponse<Any>

    //获取群内用户信息
    @POST("/community/auth/msg/group/user/info")
    suspend fun getGroupUserInfo(@Body requestBody: RequestBody): BaseResponse<GroupUserInfo>

    //获取群用户列表
    @POST("/community/auth/msg/group/user/list")
    suspend fun getGroupUserList(@Body requestBody: RequestBody): BaseResponse<MutableList<GroupUserListItem>>

    //群内修改名称
    @POST("/community/auth/msg/group/user/name/update")
    suspend fun updateNameByGroup(@Body requestBody: RequestBody): BaseResponse<Any>

    //删除群内用户
    @POST("/community/auth/msg/group/user/delete")
    suspend fun deleteGroupUser(@Body requestBody: RequestBody): BaseResponse<Any>

    //全员禁言
    @POST("community/auth/msg/group/status/update")
    suspend fun updateGroupSilent(@Body body: RequestBody): BaseResponse<Any>

    //用户禁言
    @POST("/community/auth/msg/group/user/gag/update")
    suspend fun updateGroupGag(@Body requestBody: RequestBody): BaseResponse<Any>

    //批量修改群用户角色
    @POST("/community/auth/msg/group/user/role/update")
    suspend fun updateGroupRole(@Body requestBody: RequestBody): BaseResponse<Any>

    //用户入群申请接口
    @POST("/community/auth/msg/group/user/apply/add")
    suspend fun applyAddGroup(@Body requestBody: RequestBody): BaseResponse<Any>

    //获取待审核用户
    @POST("/community/auth/msg/group/user/apply/get")
    suspend fun getApplyInfo(@Body requestBody: RequestBody): BaseResponse<ApplyInfo>

    //群主批量审核通过用户
    @POST("/community/auth/msg/group/user/apply/confirm")
    suspend fun getApplyConfirm(@Body requestBody: RequestBody): BaseResponse<Any>

    //删除并解散群
    @POST("/community/auth/msg/group/dismiss")
    suspend fun dismissGroup(@Body requestBody: RequestBody): BaseResponse<Any>

    //退出群聊
    @POST("/community/auth/msg/group/user/quit")
    suspend fun quitGroup(@Body requestBody: RequestBody): BaseResponse<Any>

    //转让群主
    @POST("/community/auth/msg/group/user/transferLeader")
    suspend fun transferLeader(@Body requestBody: RequestBody): BaseResponse<Any>

    //修改群名称
    @POST("/community/auth/msg/group/name/update")
    suspend fun updateGroupName(@Body requestBody: RequestBody): BaseResponse<Any>

    //创建群输入框获取我的好友关注
    @POST("/member/auth/memberFriend/myFriendList")
    suspend fun getMyFriendNew(@Body requestBody: RequestBody): BaseResponse<MyFollow>

    //app端获取用户未读消息条数类型
    @POST("/community/auth/msg/unread/type")
    suspend fun getMsgUnread(@Body requestBody: RequestBody): BaseResponse<MsgUnread>


    /**
     * Rejects a pending friend request. The reply is typed Any, so callers can rely on the wrapper
     * alone and not on any data shape.
     */
    @POST("/member/auth/memberFriend/refuse")
    suspend fun refuseAddFriend(@Body body: RequestBody): BaseResponse<Any>// 拒绝添加好友

    /**
     * Counterpart of the refuse call under the same memberFriend prefix. Both paths start with a
     * slash, so any path segment in the base URL is dropped.
     */
    @POST("/member/auth/memberFriend/agree")
    suspend fun agreeAddFriend(@Body body: RequestBody): BaseResponse<Any>// 同意添加好友

    /**
     * This path has no leading slash. With a base URL whose path is /api/, it becomes
     * /api/member/auth/memberFriend/deleteFriends, whereas a leading-slash path would drop /api/.
     */
    @POST("member/auth/memberFriend/deleteFriends")
    suspend fun deleteFriend(@Body body: RequestBody): BaseResponse<Any>// 删除好友

    /**
     * Friend details are bound to GroupUserInfo, so any change to that group-member entity also
     * changes what this call can read.
     */
    @POST("member/auth/memberFriend/getFriendInfo")
    suspend fun getFriendInfo(@Body body: RequestBody): BaseResponse<GroupUserInfo>// 获取好友信息

    /**
     * Fetches the new-friend message list as one NewFriendListBean. Like deleteFriend, the path is
     * relative to the base URL.
     */
    @POST("member/auth/memberFriend/newFriendList")
    suspend fun newFriendList(@Body body: RequestBody): BaseResponse<NewFriendListBean>// 最新好友消息（所有）

    /**
     * Marks the group notice as read for the current user. This path is relative, while
     * noticeUpdate edits the notice under a root-anchored path.
     */
    @POST("community/auth/msg/group/notice/read")
    suspend fun readGroupNotice(@Body body: RequestBody): BaseResponse<Any>// 用户读取群公告

    /**
     * Share configuration is looked up by code and bound into InviteUrl, the same type
     * getInviteUrl returns, so both calls depend on that entity's fields.
     */
    @POST("/goods/option/getConfigByCode")
    suspend fun getConfigByCode(@Body body: RequestBody): BaseResponse<InviteUrl>// 获取分享相关

    /**
     * Sets the caller's remark name for a friend identified in the body.
     */
    @POST("/member/auth/memberFriend/remarkFriend")
    suspend fun setFriendRemark(@Body body: RequestBody): BaseResponse<Any>// 备注好友

    /**
     * Invites several friends in one request. The list travels inside the body, so an empty or
     * duplicated list reaches the server as given.
     */
    @POST("/member/auth/memberFriend/batchInviteFriends")
    suspend fun batchInviteFriends(@Body requestBody: RequestBody): BaseResponse<Any>//批量邀请好友

    //申请添加好友
    @POST("/member/auth/memberFriend/apply")
    suspend fun applyAddFriend(@Body body: RequestBody): BaseResponse<Any>

    /**
     * GET form of the friend list: each map entry becomes one query parameter, and values must
     * already be strings. getMyFriendNew fetches the same MyFollow shape by POST.
     */
    @GET("/member/auth/relation/myfriend")
    suspend fun getMyFriend(@QueryMap map: MutableMap<String, String>): BaseResponse<MyFollow>

    /**
     * Bought goods come from the order service under a relative path. This call shares BoughtGoods
     * with getChatGoodsList.
     */
    @POST("order/auth/order/findOrderGoodsList")
    suspend fun getHaveBoughtGoods(@Body body: RequestBody): BaseResponse<BoughtGoods>

    /**
     * Goods offered for chat, bound to the same BoughtGoods type as getHaveBoughtGoods.
     */
    @POST("goods/option/getChatList")
    suspend fun getChatGoodsList(@Body body: RequestBody): BaseResponse<BoughtGoods>

    /**
     * Nearby users arrive wrapped in a ServicePhoneFriendBean, while the address book returns a
     * bare list of ServicePhoneFriend.
     */
    @POST("/member/auth/memberFriend/meAroundList")
    suspend fun getMeAroundList(@Body requestBody: RequestBody): BaseResponse<ServicePhoneFriendBean>

    /**
     * The user's groups come back as a bare list of GroupInfo, the same type getGroupInfo returns
     * for a single group.
     */
    @POST("/community/auth/msg/group/list")
    suspend fun getMyGroupList(@Body requestBody: RequestBody): BaseResponse<List<GroupInfo>>

    /**
     * The QR code data is bound as a plain String in the response data.
     */
    @POST("/healthy/auth/goodsMarketing/getShareMiniQrcode")
    suspend fun getMiniQRCode(@Body body: RequestBody): BaseResponse<String>

    /**
     * Reports an app-download share. The reply is untyped.
     */
    @POST("/healthy/auth/goodsMarketing/updateAppDownShare")
    suspend fun updateAppDownShare(@Body body: RequestBody): BaseResponse<Any>

    /**
     * Fetches one marketing item's detail, selected by the body, and binds it to MaterialListBean.
     */
    @POST("/healthy/auth/goodsMarketing/detailAppById")
    suspend fun getMarketingDetail(@Body body: RequestBody): BaseResponse<MaterialListBean>

    /**
     * Wrapped twice, as a BaseResponse around a BaseResponseListBean of MaterialGoodsBean, so
     * callers unwrap data and then the list bean.
     */
    @POST("/healthy/auth/goodsMarketing/getAppMarketingListByParams")
    suspend fun getMarketingGoodsList(@Body body: RequestBody): BaseResponse<BaseResponseListBean<MaterialGoodsBean>>

    /**
     * Chatting-order list, root-anchored, unlike getHaveBoughtGoods, whose order path is relative.
     */
    @POST("/order/auth/chatting-order/list")
    suspend fun orderList(
        @Body requestBody: RequestBody
    ): BaseResponse<OrderList>


}
