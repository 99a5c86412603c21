/*
 * Declares the health module's HTTP endpoints as a Retrofit interface, and Retrofit generates the
 * implementation from the annotations. Every call is a suspend function that returns the server
 * reply wrapped in BaseResponse, typed per endpoint. Requests carry data in one of three ways: a
 * caller-built RequestBody sent unchanged, a string map expanded into query parameters, or
 * separate @Query arguments, where a null argument is left out of the URL. The interface keeps no
 * state between calls, so nothing here fixes the order in which its methods are invoked.
 */
package com.eldanor.health.okhttp

import com.eldanor.framework.bean.User
import com.eldanor.framework.network.BaseResponse
import com.eldanor.health.bean.ConfirmSubInfoBean
import com.eldanor.health.bean.CreateHealthOrderResultBean
import com.eldanor.health.bean.CreateSubInfoBean
import com.eldanor.health.bean.DeviceSubscribe
import com.eldanor.health.bean.GoodsCommentBean
import com.eldanor.health.bean.HealthCardBean
import com.eldanor.health.bean.HealthCardItem
import com.eldanor.health.bean.HealthCouponConfigBean
import com.eldanor.health.bean.HealthCouponRecordsBean
import com.eldanor.health.bean.HealthGoodsListBean
import com.eldanor.health.bean.HealthSearchHistoryListBean
import com.eldanor.health.bean.HealthStoreExpireShowBean
import com.eldanor.health.bean.HealthTagListBean
import com.eldanor.health.bean.HealthTipBean
import com.eldanor.health.bean.MyHealthCard
import com.eldanor.health.bean.MyHealthCardDetail
import com.eldanor.health.bean.OperationDeviceInfoBean
import com.eldanor.health.bean.RewardDialogBean
import com.eldanor.health.bean.StoreInfo
import com.eldanor.health.bean.SubDetailBean
import com.eldanor.health.bean.TimeSubRootBean
import com.eldanor.health.bean.WeekSubscribe
import com.eldanor.lib_util.model.MemberShopNearBy
import com.eldanor.widget.bean.GoodsLikeBean
import com.eldanor.widget.bean.GoodsVirtualUser
import com.eldanor.widget.bean.ShareResponseBean
import com.eldanor.widget.bean.ShopDetailStoreBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit.create builds the implementation. Paths without a leading slash resolve under the base
 * URL's path, while paths starting with a slash replace that path from the host root. Each suspend
 * call throws HttpException on a non-2xx status and IOException on a network failure.
 */
interface ApiServiceHealth {

    /**
     * 获取健康产品列表
     */
    @POST("goods/auth/provide/getProvideList")
    suspend fun getProvideList(@Body body: RequestBody): BaseResponse<HealthGoodsListBean>

    @POST("goods/auth/provide/getAppProvideClassTagList")
    suspend fun getProvideClassTagList(): BaseResponse<HealthTagListBean>

    /**
     * 查询校验门店可预订和可退款
     */
    @POST("healthy/auth/providerStore/checkStoreAgreeBookAndQlf")
    suspend fun checkStoreAgreeBookAndQlf(@Body body: RequestBody): BaseResponse<Map<String,Any>>

    @GET("")
    suspend fun submitSubDevice(@QueryMap map: Map<String, String>): BaseResponse<String>

    /**
     * Every map entry is appended to the URL as a query parameter; keys and values must be
     * non-null, which the String map type already enforces.
     */
    @GET("store/option/wholesale/recommend")
    suspend fun getGoodsLikeStore(@QueryMap map: Map<String, String>): BaseResponse<GoodsLikeBean>

    /**
     * Decodes to the same GoodsLikeBean type as getGoodsLikeStore, so one handler can process
     * either result.
     */
    @GET("goods/option/userLike")
    suspend fun getUserLike(@QueryMap map: Map<String, String>): BaseResponse<GoodsLikeBean>

    /**
     * 获取门店周预约时间
     */
    @POST("/healthy/open/appointmentWeekList")
    suspend fun getSubTime(): BaseResponse<WeekSubscribe>

    /**
     * The leading slash makes this path resolve from the host root rather than under the base
     * URL's path; getCommentList returns a list of this same payload type.
     */
    @POST("/cms/option/comment/findAllCount")
    suspend fun getCommentCount(@Body body: RequestBody): BaseResponse<GoodsCommentBean>

    /**
     * 获取健康卡列表
     */
    @GET("store/option/giftPackage/page")
    suspend fun getHealthCardList(@QueryMap map: Map<String, String>): BaseResponse<HealthCardBean>

    /**
     * 获取用户中心
     */
    @POST("member/auth/memberInfo/getUserCenter")
    suspend fun getUserCenter(): BaseResponse<User>

    /**
     * 预约订单确认
     */
    @POST("healthy/auth/appointmentConfirm")
    suspend fun getConfirmInfo(@Body body: RequestBody): BaseResponse<ConfirmSubInfoBean>

    /**
     * 创建预约单
     */
    @POST("healthy/auth/appointmentCreate")
    suspend fun createSubInfo(@Body body: RequestBody): BaseResponse<CreateSubInfoBean>

    /**
     * 小程序详情页-购买弹窗-商品详情
     */
    @POST("/healthy/option/appointmentDetail")
    suspend fun getGoodsInfo(@Body body: RequestBody): BaseResponse<SubDetailBean>

    /**
     * 预约设备列表
     */
    @POST("/healthy/open/appointmentList")
    suspend fun getSubDeviceList(@Body body: RequestBody): BaseResponse<DeviceSubscribe>

    /**
     * 小程序详情页-商品基础信息
     */
    @POST("/goods/option/goodsDetailStoreInfo")
    suspend fun getStoreInfoByDetail(@Body body: RequestBody): BaseResponse<ShopDetailStoreBean>

    /**
     * This path is also rooted at the host by its leading slash; the caller-built body goes out
     * unchanged, with the content type it was created with.
     */
    @POST("/healthy/open/appointmentStoreInfo")
    suspend fun getStoreInfo(@Body body: RequestBody): BaseResponse<StoreInfo>

    /**
     * Returns a RewardDialogBean payload; getReward below posts to a sibling path under
     * consumerShareholder.
     */
    @POST("healthy/auth/consumerShareholder/rewardDialog")
    suspend fun getRewardDialog(@Body body: RequestBody): BaseResponse<RewardDialogBean>

    @POST("healthy/option/appointmentScheduling")
    suspend fun getScheduling(@Body body: RequestBody): BaseResponse<TimeSubRootBean>

    /**
     * The payload is typed Any, so callers can rely only on the BaseResponse envelope, not on a
     * modeled result.
     */
    @POST("healthy/auth/consumerShareholder/getReward")
    suspend fun getReward(@Body body: RequestBody): BaseResponse<Any>

    /**
     * Shares HealthCouponConfigBean with getCouponTips and getCouponAmountInfo, so changing that
     * bean changes how all three responses are decoded.
     */
    @POST("integral/auth/coupon/getCouponConfig")
    suspend fun getCouponConfig(@Body body: RequestBody): BaseResponse<HealthCouponConfigBean>

    /**
     * Like getReward, the payload is untyped and any outcome must be read from the envelope.
     */
    @POST("integral/auth/coupon/receiveCoupon")
    suspend fun  receiveCoupon(@Body body: RequestBody): BaseResponse<Any>

    /**
     * Decodes a single HealthCardItem rather than the HealthCardBean page that getHealthCardList
     * returns.
     */
    @POST("healthy/auth/cardConfirm")
    suspend fun  getConfirmCardInfo(@Body body: RequestBody): BaseResponse<HealthCardItem>

    /**
     * Returns the same CreateHealthOrderResultBean as createOperatorOrder, although the path lies
     * under iot instead of store.
     */
    @POST("iot/auth/device/selectCard")
    suspend fun  createHealthCardOrder(@Body body: RequestBody): BaseResponse<CreateHealthOrderResultBean>

    /**
     * The leading slash resolves this path from the host root; the result type matches
     * createHealthCardOrder.
     */
    @POST("/store/auth/memberShopOperator/createOrder")
    suspend fun  createOperatorOrder(@Body body: RequestBody): BaseResponse<CreateHealthOrderResultBean>

    /**
     * A GET with no parameters, so every call sends an identical request URL.
     */
    @GET("cms/open/bigHealth/getContent")
    suspend fun  getBigHealthContent(): BaseResponse<HealthTipBean>

    /**
     * The payload is a list of GoodsCommentBean, and callers should allow for it being empty; the
     * leading slash roots the path at the host.
     */
    @POST("/cms/option/comment/getTwoComment")
    suspend fun  getCommentList(@Body body: RequestBody): BaseResponse<List<GoodsCommentBean>>
    /*
    * 附近健康门店
    * */
    @GET("store/option/memberShopOperator/nearby")
    suspend fun getHealthStoreNearBy(
        @Query("latitude") latitude: String?,
        @Query("longitude") longitude: String?,
        @Query("radius")  radius: Int,
        @Query("unit") unit: String,
        @Query("limit") limit: Int,
        @Query("storeNo") storeNo: String?,
        @Query("myStoreNo") myStoreNo: String?,
        @Query("type") type :String?,
        @Query("keyword") keyword :String?,):BaseResponse<List<MemberShopNearBy>>

    /*
    * 获取货物联系人
    * */
    @POST("goods/option/goodsRandomVirtual")
    suspend fun  getGoodsUserList(@Body requestBody: RequestBody): BaseResponse<GoodsVirtualUser>
    /*
       * 充值卡
       * */
    @POST("healthy/auth/userCard/list")
    suspend fun  getMyHealthCardList(@Body body: RequestBody): BaseResponse<MyHealthCard>

    /*
       * 充值卡详情
       * */
    @POST("healthy/auth/userCard/userCardInfo")
    suspend fun  getHealthCardDetail(@Body body: RequestBody): BaseResponse<MyHealthCardDetail>

    /**
     * The payload is typed Any, as in getReward, so callers see only the envelope.
     */
    @POST("healthy/auth/startMachineConfirm")
    suspend fun getStartMachineInfo(@Body body: RequestBody): BaseResponse<Any>

    /**
     * The nullable type argument means the payload may be absent, so callers must null-check it
     * before using OperationDeviceInfoBean.
     */
    @GET("store/auth/memberShopOperator/payGet")
    suspend fun getOperationDeviceInfo():BaseResponse<OperationDeviceInfoBean?>


    /**
     * 获取商品详情分享的内容
     * @param requestBody
     */
    @POST("share/option/shareParam/queryShareContent")
    suspend fun getShareBean(@Body requestBody: RequestBody): BaseResponse<ShareResponseBean>

    /**
     * Returns the keyword history as HealthSearchHistoryListBean; clearUserKeyword below posts to
     * a path under the same search history segment.
     */
    @POST("search/auth/UserSearchHistory/getUserKeyword")
    suspend fun  getUserKeyword(@Body body: RequestBody): BaseResponse<HealthSearchHistoryListBean>


    /**
     * Untyped payload; the caller learns whether clearing worked only from the envelope.
     */
    @POST("search/auth/userSearchHistory/clearUserKeyword")
    suspend fun clearUserKeyword(@Body body: RequestBody): BaseResponse<Any>

    /**
     * Decodes into HealthCouponConfigBean, the same type getCouponConfig uses.
     */
    @POST("integral/auth/coupon/getCouponTips")
    suspend fun getCouponTips(@Body body: RequestBody): BaseResponse<HealthCouponConfigBean>

    /**
     * Also decodes into HealthCouponConfigBean, so it shares field mapping with getCouponTips and
     * getCouponConfig.
     */
    @POST("integral/auth/coupon/getCouponAmountInfo")
    suspend fun getCouponAmountInfo(@Body body: RequestBody): BaseResponse<HealthCouponConfigBean>

    /**
     * Decodes HealthCouponRecordsBean, unlike the three coupon calls that share
     * HealthCouponConfigBean.
     */
    @POST("integral/auth/coupon/getCouponAmountDetail")
    suspend fun getCouponAmountDetail(@Body body: RequestBody): BaseResponse<HealthCouponRecordsBean>

    /**
     * The payload is nullable, as in getOperationDeviceInfo, so callers must handle a null
     * HealthStoreExpireShowBean.
     */
    @POST("healthy/auth/providerStore/storeExpireAppShow")
    suspend fun getStoreExpireAppShow(@Body body: RequestBody): BaseResponse<HealthStoreExpireShowBean?>
}
