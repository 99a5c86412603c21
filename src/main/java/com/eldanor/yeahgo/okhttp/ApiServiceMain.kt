/*
 * Declares the Retrofit endpoints the main app uses for home-page floors, store and member
 * centres, orders and logistics, unread counts, configuration, version checks and login. Each
 * method is a suspend function whose reply is decoded into a BaseResponse of a bean type, so
 * callers run it inside a coroutine and read the wrapped payload. Home-page floor calls receive
 * their full address at call time through @Url. The rest use fixed paths with query parameters or
 * a caller-built RequestBody. Several query parameters have Kotlin defaults, such as fixed version
 * strings and a millisecond timestamp.
 */
package com.eldanor.yeahgo.okhttp

import com.eldanor.framework.bean.StoreData
import com.eldanor.framework.bean.User
import com.eldanor.framework.network.BaseResponse
import com.eldanor.home.bean.SpikeBean
import com.eldanor.home.bean.SpikeWeekBean
import com.eldanor.lib_util.model.MemberShopNearBy
import com.eldanor.module_im.entity.UserInfo
import com.eldanor.router.models.PhoneLogin
import com.eldanor.widget.bean.ActivityDialogBean
import com.eldanor.widget.bean.GoodsVirtualUser
import com.eldanor.widget.bean.MyStoreStatusBean
import com.eldanor.widget.bean.SystemDialogBean
import com.eldanor.yeahgo.bean.ApplyVip
import com.eldanor.yeahgo.bean.Category
import com.eldanor.yeahgo.bean.Coupon
import com.eldanor.yeahgo.bean.HealthForRent
import com.eldanor.yeahgo.bean.HomeBean
import com.eldanor.yeahgo.bean.HomeData
import com.eldanor.yeahgo.bean.HomeFreshBean
import com.eldanor.yeahgo.bean.HomeSpecialFreshBean
import com.eldanor.yeahgo.bean.HotGoodsInfo
import com.eldanor.yeahgo.bean.Inexpensive
import com.eldanor.yeahgo.bean.Invite
import com.eldanor.yeahgo.bean.Logistics
import com.eldanor.yeahgo.bean.LogisticsSchedule
import com.eldanor.yeahgo.bean.MainTabListBean
import com.eldanor.yeahgo.bean.MemberAmount
import com.eldanor.yeahgo.bean.ModeInfo
import com.eldanor.yeahgo.bean.MyEnterBean
import com.eldanor.yeahgo.bean.MyUnCommentCount
import com.eldanor.yeahgo.bean.RouteListBean
import com.eldanor.yeahgo.bean.ShopApply
import com.eldanor.yeahgo.bean.ShopOperationBean
import com.eldanor.yeahgo.bean.SignInfo
import com.eldanor.yeahgo.bean.StoreShop
import com.eldanor.yeahgo.bean.StoreShop2
import com.eldanor.yeahgo.bean.SubCategory
import com.eldanor.yeahgo.bean.SystemConfig
import com.eldanor.yeahgo.bean.UnReadMsg
import com.eldanor.yeahgo.bean.UserOrderCount
import com.eldanor.yeahgo.bean.VersionBean
import com.eldanor.yeahgo.bean.VipData

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Paths take two forms. Without a leading slash, Retrofit appends the path to the base URL's path.
 * With one, as in /order/auth/order/findFirstOrderLogistics, it resolves from the host root and
 * drops any path the base URL carries. Defaulted arguments are filled in at each call site, so
 * timeVersion is System.currentTimeMillis() read at that moment; two getAppVersion calls a second
 * apart send values about 1000 apart. getOrderStatus, getAppVersion and getSystemNotification
 * share cms/open/json/selByResourceKey and differ only by resourceKey and reply type.
 */
interface ApiServiceMain {

    /**
     * 首页接口
     */
    @GET
    suspend fun getHomeBanner(@Url url: String): BaseResponse<List<HomeData>>

    /**
     * 首页数据
     * */
    @GET("cms/open/home/list")
    suspend fun getHomeList(@Query("timeVersion") timeVersion: Long,
                            @Query("verifyVersionId") verifyVersionId: String="1",
                            @Query("floorVersion") floorVersion: String="2.5.1"): BaseResponse<HomeBean>

    /**
     * 下单 查询待收货状态
     * */
    @POST("/order/auth/order/findFirstOrderLogistics")
    suspend fun findFirstOrderLogistics(): BaseResponse<ArrayList<Logistics>>


    /**
     * 下单 查询物流信息
     * */
    @POST("/order/auth/order/findLogisticsDetailBySubId")
    suspend fun findLogisticsDetailBySubId(@Body body: RequestBody): BaseResponse<LogisticsSchedule>


    /**
     * 会员门店店铺中心
     */
    @GET("store/auth/memberShop/storeData")
    suspend fun getStoreData(@Query("userType") userType: Int): BaseResponse<List<StoreData>>

    /**
     * 首页一级分类接口
     */
    @GET
    suspend fun getFirstCategory(@Url url: String): BaseResponse<List<HomeData>>

    /**
     * 首页快捷入口
     */
    @GET
    suspend fun getQuickEntry(@Url url: String): BaseResponse<List<HomeData>>

    /**
     * 会员区
     * */
    @GET
    suspend fun getVipFloorData(@Url url: String): BaseResponse<VipData>

    /**
     * 秒杀
     */
    @GET
    suspend fun getSpikeData(@Url url: String): BaseResponse<SpikeBean>

    /**
     * Like getHomeBanner, getFirstCategory, getQuickEntry and getPriceParity, this GET has no path
     * of its own, so Retrofit needs the url argument and sends the request there. All of these
     * decode a list of HomeData and differ only in the address the caller passes.
     */
    @GET
    suspend fun getCategoryFloorData(@Url url: String): BaseResponse<List<HomeData>>

    /**
     * 品类精选，模块信息
     */
    @GET
    suspend fun getCategory(@Url url: String): BaseResponse<Category>

    /**
     * 品类精选，分类信息
     */
    @GET
    suspend fun getSubCategory(@Url url: String): BaseResponse<SubCategory>

    //平价区
    @GET
    suspend fun getPriceParity(@Url url: String): BaseResponse<List<HomeData>>

    /**
     * Decodes the reply at the given address as HomeFreshBean. getFreshSpecialData below decodes
     * HomeSpecialFreshBean instead, so the two are not interchangeable for the same floor.
     */
    @GET
    suspend fun getFreshData(@Url url: String): BaseResponse<HomeFreshBean>

    //新鲜水果区
    @GET
    suspend fun getFreshSpecialData(@Url url: String): BaseResponse<HomeSpecialFreshBean>

    /**
     * The url argument is the whole request address. Only the type argument of BaseResponse
     * decides how the reply is decoded, here as ModeInfo.
     */
    @GET
    suspend fun getModeInfoFloorData(@Url url: String): BaseResponse<ModeInfo>
    @GET
    suspend fun getInexpensiveFloorData(@Url url: String): BaseResponse<Inexpensive>
    @GET
    suspend fun getCouponFloorData(@Url url: String): BaseResponse<Coupon>
    /**
     * Overloaded with the method below. Kotlin picks this one for a single String argument and the
     * paged one for (Int, Int, String), and Retrofit treats each as its own endpoint. Both decode
     * HotGoodsInfo. For example, getHotGoodsInfoFloorData(1, 20, code) requests
     * activity/open/tagGoodsList?page=1&pageSize=20&tagCode=code.
     */
    @GET
    suspend fun getHotGoodsInfoFloorData(@Url url: String): BaseResponse<HotGoodsInfo>
    /**
     * 分类页面
     * */
    @GET("activity/open/tagGoodsList")
    suspend fun getHotGoodsInfoFloorData(@Query("page")
                                         page: Int,
                                         @Query("pageSize") pageSize: Int,
                                         @Query("tagCode") tagCode: String): BaseResponse<HotGoodsInfo>

    /**
     * 详细信息
     */
    @GET("store/auth/memberShop/detailedInfoV2")
    suspend fun detailedInfoV2(): BaseResponse<StoreShop2>

    /**
     * 用户中心
     */
    @POST("member/auth/memberInfo/getUserCenter")
    suspend fun getUserCenter(): BaseResponse<User>

    /**
     * 融云token
     */
    @POST("member/open/getRyToken")
    suspend fun getRyToken(@Body requestBody: RequestBody): BaseResponse<UserInfo>

    /**
     * 门店管理员身份查询
     */
    @GET("store/option/storeShop/getStatus")
    suspend fun getStoreStatus(@Query("storeNo") storeNo: String, @Query("status") status: String = "normal"): BaseResponse<MyStoreStatusBean>

    /**
     * 门店合伙人信息
     */
    @GET("store/auth/storeShop/center")
    suspend fun storeShop(@Query("storeNo") storeNo: String): BaseResponse<StoreShop>

    /**
     * 可开通门店 用于会员成为门店
     */
    @GET("store/auth/memberShop/apply/get")
    suspend fun getShopApply(): BaseResponse<ShopApply>

    /**
     * 我的页面 查询全局配置
     */
    @POST("member/auth/system/getConfig")
    suspend fun getSystemConfig(): BaseResponse<SystemConfig>

    /**
     * 我的页面 查询签到信息
     */
    @POST("public/auth/userSign/getSignInfo")
    suspend fun getSignInfo(): BaseResponse<SignInfo>

    /**
     * 查询可开通的VIP权限
     */
    @GET("store/auth/memberShop/applyVip")
    suspend fun getApplyVip(): BaseResponse<ApplyVip>

    /**
     * 会员店升级VIP
     */
    @POST("/store/auth/memberShop/upgradeToVip")
    suspend fun upgradeToVip(): BaseResponse<String>

    /**
     * 秒杀通知的接口
     */
    @POST("activity/auth/seckillingNotice")
    suspend fun secKillingNotice(@Body body: RequestBody): BaseResponse<Int>


    /**
     * 秒杀周的列表数据
     */
    @POST("activity/option/seckillingGoodsList")
    suspend fun secKillingGoodsList(@Body body: RequestBody): BaseResponse<SpikeWeekBean>

    /**
     * 查询所有的虛拟用户
     */
    @POST("goods/option/goodsRandomVirtualList")
    suspend fun getVirtualList(@Body body: RequestBody): BaseResponse<GoodsVirtualUser>

    /**
     * getActivityDialog and getNewUserCoupon post to the same public/option/adimgs path and decode
     * the same list of ActivityDialogBean. Which entries come back depends only on the RequestBody
     * the caller builds.
     */
    @POST("public/option/adimgs")
    suspend fun getActivityDialog(@Body requestBody: RequestBody): BaseResponse<List<ActivityDialogBean>>

    /**
     * Shares its path and types with getActivityDialog but is a separate method, so a change to
     * this path or reply type leaves getActivityDialog unchanged.
     */
    @POST("public/option/adimgs")
    suspend fun getNewUserCoupon(@Body requestBody: RequestBody): BaseResponse<List<ActivityDialogBean>>
    /**
     * 我的 获取我的管理列表
     */
    @POST("activity/option/storeIconManager")
    suspend fun getMyServiceManager(@Body body: RequestBody): BaseResponse<List<MyEnterBean>>


    /**
     * 我的管理 ，新的入口
     */
    @GET("cms/open/json/selByResourceKey")
    suspend fun getOrderStatus(@Query("resourceKey") resourceKey:String="CENETERORDERMENU",
                               @Query("timeVersion") timeVersion:String= System.currentTimeMillis().toString(),
                               @Query("v") v:String="2.5.1"):
            BaseResponse<RouteListBean>


    /**
     * 升级和检测更新接口
     */
    @GET("cms/open/json/selByResourceKey")
    suspend fun getAppVersion(@Query("resourceKey") resourceKey:String="VERSIONUP",
                              @Query("timeVersion") timeVersion:String= System.currentTimeMillis().toString(),
                              @Query("type") type:Int=1):
            BaseResponse<VersionBean>




    /**
     * 我的 获取门店管理状态
     */
    @GET("store/auth/memberShopOperator/deviceManageStats")
    suspend fun getShopOperatorStatus(): BaseResponse<ShopOperationBean>


    /**
     * 后台设置的，系统通知
     */
    @GET("cms/open/json/selByResourceKey")
    suspend fun getSystemNotification(@Query("resourceKey") resourceKey:String="SYSTEMPOP",
                                      @Query("timeVersion") timeVersion:String=System.currentTimeMillis().toString()):
            BaseResponse<SystemDialogBean>



    /**
     * 后台设置的，底部导航
     */
    @GET("cms/open/footerIcon/list")
    suspend fun getMainTabList():  BaseResponse<List<MainTabListBean>>




    /**
     * 是否存在未读信息
     */
    @POST("message/auth/msg/unread/all")
    suspend fun getUnreadMsg(@Body requestBody: RequestBody):  BaseResponse<UnReadMsg>


    /**
     * 是否存在未评论
     */
    @POST("/cms/auth/comment/findNoCount")
    suspend fun getMyUnreadCount():  BaseResponse<MyUnCommentCount>



    /** 加盟广场接口
     */
    @GET("store/option/memberShop/nearby")
    suspend fun memberShopNearBy(@Query("latitude") latitude:String?,
                                 @Query("longitude") longitude:String?,
                                 @Query("radius") radius:Int,
                                 @Query("unit") unit:String,
                                 @Query("limit") limit:Int):
            BaseResponse<List<MemberShopNearBy>>

    /**
     * 查询订单各个 个数
     */
    @POST("order/auth/order/userOrderCount")
    suspend fun userOrderCount():  BaseResponse<UserOrderCount>

    /**
     * 查询我的 账户组接口
     */
    @POST("member/auth/memberInfo/getMemberAmountInfo")
    suspend fun getMemberAmountInfo():  BaseResponse<MemberAmount>

    /**
     * 上传位置信息
     */
    @POST("/member/auth/memberInfo/updateLonAnLat")
    suspend fun updateLocationInfo(@Body body: RequestBody): BaseResponse<Any>

    /**
     * 启动页广告图
     */
    @GET("public/open/adimgs/boot")
    suspend fun getAdImg(): BaseResponse<ActivityDialogBean>

    /**
     * 租赁弹窗
     */
    @GET("store/auth/hostingLease/popupForRent")
    suspend fun getHealthOperatingForRent(): BaseResponse<List<HealthForRent>>


    /**
     * 校验输入验证码
     */
    @POST("public/option/invationcode/check/internaltest/app")
    suspend fun postInvitaCode(@Body requestBody: RequestBody):  BaseResponse<Invite>


    /**
     * 快速登陆
     */
    @POST("member/open/quickLogin")
    suspend fun quickLogin(@Body requestBody: RequestBody):
            BaseResponse<PhoneLogin>

}
