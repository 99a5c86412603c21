/*
 * Declares Retrofit endpoints for home layout, hot and topic goods, store info and status, ads,
 * coupons, addresses, share content, agreements, banners, contracts and real-name checks. Retrofit
 * builds the implementation, so each annotation alone fixes the verb, the path and whether an
 * argument becomes a query parameter or the body. Every method suspends. Retrofit decodes a 2xx
 * body into the declared BaseResponse type and throws for any other status, so callers must catch
 * failures. Bodies arrive as prebuilt RequestBody objects, which leaves the encoding to the
 * caller.
 */
package com.eldanor.widget.okhttp

import com.eldanor.framework.bean.AdConfigBean
import com.eldanor.framework.network.BaseResponse
import com.eldanor.widget.bean.AddressListBean
import com.eldanor.widget.bean.AgreementBean
import com.eldanor.widget.bean.AppConfigBean
import com.eldanor.widget.bean.BannerBean
import com.eldanor.widget.bean.CommStoreApplyStatus
import com.eldanor.widget.bean.CouponBean
import com.eldanor.widget.bean.DeliveryCoverage
import com.eldanor.widget.bean.FDDResultBean
import com.eldanor.widget.bean.FreshStoreInfoBean
import com.eldanor.widget.bean.GoodsLikeBean
import com.eldanor.widget.bean.GoodsSpecListBean
import com.eldanor.widget.bean.HomeTopStyleBean
import com.eldanor.widget.bean.HotGoodsListBean
import com.eldanor.widget.bean.MyStoreStatusBean
import com.eldanor.widget.bean.MyTipsBean
import com.eldanor.widget.bean.RealNameInfoBean
import com.eldanor.widget.bean.ShareResponseBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ApiCommonService {

    @GET("cms/open/footerPage/findByType")
    suspend fun getHomeTopStyle(@QueryMap map: Map<String, String>): BaseResponse<HomeTopStyleBean>

    @GET("activity/open/tagGoodsList")
    suspend fun getHotGoodsData(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("tagCode") tagCode: String
    ): BaseResponse<HotGoodsListBean>

    /**
     * Omitted arguments fall back to pageSize 20 and tagCode hot_sale. For example,
     * getTopicTagGoods(page = 2, goodsName = "milk") queries
     * page=2&pageSize=20&tagCode=hot_sale&goodsName=milk. These defaults help only Kotlin callers,
     * and Java callers must pass every argument.
     */
    @GET("activity/open/topicTagGoodsList")
    suspend fun getTopicTagGoods(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int = 20,
        @Query("tagCode") tagCode: String = "hot_sale",
        @Query("goodsName") goodsName: String,
    ): BaseResponse<HotGoodsListBean>


    /**
     * The map values are typed as nullable, but Retrofit rejects a query map that holds a null
     * value. Callers must drop or fill null entries before calling.
     */
    @GET("store/option/FreshMemberShop/shopinfo")
    suspend fun getFreshShopInfo(@QueryMap map: Map<String, String?>): BaseResponse<FreshStoreInfoBean>

    @GET("store/option/wholesale/recommend")
    suspend fun getGoodsLikeStore(@QueryMap map: Map<String,String>): BaseResponse<GoodsLikeBean>

    @GET("goods/option/userLike")
    suspend fun getUserLike(@QueryMap requestMap: Map<String,String>): BaseResponse<GoodsLikeBean>

    /**
     * 广告位配置
     */
    @GET("activity/open/advposition/list")
    suspend fun getAdConfig(): BaseResponse<List<AdConfigBean>>

    /**
     * The payload is typed Any, so callers get nothing typed beyond the BaseResponse itself.
     */
    @POST("activity/option/saveAdv")
    suspend fun postAd(@Body body: RequestBody): BaseResponse<Any>

    // 微商商家入驻查询入驻进度
    @GET("store/auth/memberShop/apply/get")
    suspend fun getStoreApply(): BaseResponse<CommStoreApplyStatus>

    /**
     * With the default empty map the request carries no query string. Retrofit rejects a null
     * query map at call time, so callers should pass a map or rely on the default.
     */
    @GET("store/auth/memberShop/getDeliveryCoverage")
    suspend fun getDeliveryCoverage(@QueryMap map: Map<String,String>? = emptyMap()): BaseResponse<DeliveryCoverage>

    /**
     * 活动配置
     */
    @POST("activity/option/getConfig")
    suspend fun getAppConfig(): BaseResponse<AppConfigBean>

    /**
     * 获取优惠券
     */
    @POST("activity/auth/sendMemberCoupon")
    suspend fun getCouponInfo(@Body requestBody: RequestBody): BaseResponse<CouponBean>

    @POST("member/auth/memberAddress/findAddressList")
    suspend fun getAddressList(@Body requestBody: RequestBody): BaseResponse<List<AddressListBean>>

    /**
     * 获取分享内容
     */
    @POST("share/option/shareParam/queryShareContent")
    suspend fun getShareBean(@Body requestBody: RequestBody): BaseResponse<ShareResponseBean>

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment in the base URL. Paths without a slash are appended to the base URL instead.
     */
    @POST("/member/auth/memberAddress/findAddressById")
    suspend fun getAddressById(@Body requestBody: RequestBody): BaseResponse<AddressListBean>

    /**
     * This path resolves from the host root in the same way as getAddressById.
     */
    @POST("/healthy/auth/providerStore/orderDeliveryAddress")
    suspend fun getAddressByHealthy(@Body requestBody: RequestBody): BaseResponse<AddressListBean>

    /**
     * 获取提示弹窗数据
     */
    @GET("/store/option/memberShop/tips")
    suspend fun getTipDialogApi(@Query("type") type: String): BaseResponse<MyTipsBean>

    @POST("healthy/open/checkUserPhone")
    suspend fun checkUserPhone(@Body body: RequestBody):BaseResponse<Any>

    /*查询门店的营业状态*/
    @GET("store/option/storeShop/getStatus")
    suspend fun getStoreStatus(@Query("storeNo") storeNo: String,
                               @Query("status") status: String="normal",
                               @Query("ext") ext: String=""):BaseResponse<MyStoreStatusBean>

    @POST("goods/option/goodsSpecList")
    suspend fun getGoodsSpecList(@Body requestBody: RequestBody): BaseResponse<GoodsSpecListBean>

    @GET("cms/open/agreements")
    suspend fun getAgreement(@Query("code") code:String):BaseResponse<MutableList<AgreementBean>>

    @GET("cms/option/banner/list")
    suspend fun getBanner(@QueryMap requestMap: Map<String,String>):BaseResponse<MutableList<BannerBean>>

    /**
     * getContract, getVerifyUrl and their ByCompany counterparts share FDDResultBean and differ
     * only by path. The body each one expects is therefore defined by the server, not by this
     * interface.
     */
    @POST("public/auth/contract/genContract")
    suspend fun getContract(@Body requestBody: RequestBody):BaseResponse<FDDResultBean>

    @POST("public/auth/contract/getVerifyUrl")
    suspend fun getVerifyUrl(@Body requestBody: RequestBody):BaseResponse<FDDResultBean>

    @POST("public/auth/contract/genCompanyContract")
    suspend fun getContractByCompany(@Body requestBody: RequestBody):BaseResponse<FDDResultBean>

    @POST("public/auth/contract/getCompanyVerifyUrl")
    suspend fun getVerifyUrlByCompany(@Body requestBody: RequestBody):BaseResponse<FDDResultBean>

    /**
     * Both certificate checks return a bare Boolean inside BaseResponse, with no further detail.
     */
    @POST("public/auth/contract/findCert")
    suspend fun checkRealName(@Body requestBody: RequestBody):BaseResponse<Boolean>

    @POST("public/auth/contract/findCompanyCert")
    suspend fun checkRealNameByCompany(@Body requestBody: RequestBody):BaseResponse<Boolean>

    @POST("member/auth/getMemberAuthInfo")
    suspend fun getRealNameInfo():BaseResponse<RealNameInfoBean>

}
