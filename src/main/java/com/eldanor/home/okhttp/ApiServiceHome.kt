/*
 * Declares the Retrofit endpoints for the home screens. Each suspend method maps one HTTP call to
 * a BaseResponse wrapper. GET methods take @Query or @QueryMap parameters, and POST methods take a
 * RequestBody the caller has built. Retrofit generates the implementation, and callers must invoke
 * these methods from a coroutine. With Retrofit's coroutine support, a non-2xx status is thrown as
 * an HttpException rather than returned as a BaseResponse. Paths with a leading slash resolve
 * against the host root and the rest against the base URL's path, so the two groups share a prefix
 * only when the base URL has no path.
 */
package com.eldanor.home.okhttp

import com.eldanor.framework.network.BaseResponse
import com.eldanor.home.bean.ExpressDeliveryCategory
import com.eldanor.home.bean.ExpressDeliveryGoods
import com.eldanor.home.bean.FreshCategory
import com.eldanor.home.bean.FreshGoods
import com.eldanor.home.bean.FreshStore
import com.eldanor.home.bean.HStoreGoodsList
import com.eldanor.home.bean.HealthLivingCategory
import com.eldanor.home.bean.HotGoodsBean
import com.eldanor.home.bean.IntensiveCategory
import com.eldanor.home.bean.IntensiveListBean
import com.eldanor.home.bean.SearchHistoryListBean
import com.eldanor.home.bean.SearchResultProduct
import com.eldanor.home.bean.SearchTopProduct
import com.eldanor.home.bean.ShopCategoryMain
import com.eldanor.home.bean.ShopCategoryThird
import com.eldanor.home.bean.SpikeBean
import com.eldanor.home.bean.SpikeWeekBean
import com.eldanor.home.bean.SpikeWeekTitleBean
import com.eldanor.home.bean.StoreInSkuBean
import com.eldanor.home.bean.SubCategoryThird
import com.eldanor.home.bean.WholeSale
import com.eldanor.lib_util.model.MemberShopNearBy
import com.eldanor.widget.bean.GoodsLikeBean
import com.eldanor.widget.bean.GoodsVirtualUser
import com.eldanor.widget.bean.MyStoreStatusBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Methods keep no state between calls. For the paged calls, the caller drives paging by passing a
 * size and the next cursor from the previous page back in.
 */
interface ApiServiceHome {
    //获取最近的网店
    @GET("store/option/memberShop/nearby")
    suspend fun memberShopNearBy(
        @Query("latitude") latitude:String, @Query("longitude") longitude:String,
        @Query("radius") radius:Int, @Query("unit") unit:String, @Query("limit") limit:Int
    ): BaseResponse<List<MemberShopNearBy>?>
    /**
     * 获取分类信息
     */
    @GET("goods/open/category")
    suspend fun getShopCategory(@Query("gcParentId") gcParentId: Long): BaseResponse<ShopCategoryMain>

    /**
     * 获取分类信息
     */
    @GET("goods/open/list")
    suspend fun getCategroyList(
        @Query("gcId1") gcId1: Long, @Query("gcId2") gcId2: Long,
        @Query("size") size: Int, @Query("next") next: String
    ): BaseResponse<ShopCategoryThird>

    /**
     * 获取分类信息
     */
    @GET("goods/open/recommends")
    suspend fun getCategroyRecommended(
        @Query("gcId1") gcId1: Long,
        @Query("size") size: Int, @Query("next") next: String
    ): BaseResponse<ShopCategoryThird>

    /**
     * 获取分类信息
     */
    @GET("goods/option/getHomeCategoryList")
    suspend fun getHomeCategoryList(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): BaseResponse<SubCategoryThird>

    /**
     * Every query key comes from the map, so the caller must supply each parameter the server
     * expects. The WholeSale payload is nullable and must be checked before its records are read.
     */
    @GET("store/option/wholesale/page")
    suspend fun wholesale(@QueryMap map: Map<String, String?>): BaseResponse<WholeSale?>

    /**
     * status defaults to "normal" when the caller omits it, so only storeNo is required; passing a
     * value replaces the default in the query.
     */
    @GET("store/option/storeShop/getStatus")
    suspend fun getStoreStatus(
        @Query("storeNo") storeNo: String,
        @Query("status") status: String = "normal"
    ): BaseResponse<MyStoreStatusBean>


    /**
     * Works like wholesale: the map supplies all query keys, and the HStoreGoodsList payload may
     * be null.
     */
    @GET("store/option/storeShop/salePage")
    suspend fun getStoreSaleGoods(@QueryMap map: Map<String, String?>): BaseResponse<HStoreGoodsList?>



    /**
     * The leading slash makes this path resolve from the host root, unlike memberShopNearBy, so
     * adding a path to the base URL changes only the slash-less endpoints.
     */
    @GET("/store/option/memberShopGoods/nearbyGoods")
    suspend fun getNearbyGoods(@QueryMap map: Map<String, String?>): BaseResponse<List<IntensiveListBean>?>

    /**
     * The category and goods calls in this FreshMemberShop family mirror the /v/ variants below,
     * which return the same FreshCategory and FreshGoods types.
     */
    @GET("/store/option/FreshMemberShop/shopIndexCategory")
    suspend fun getFreshCategoryList(@QueryMap map: Map<String, String?>): BaseResponse<FreshCategory>

    /**
     * No parameter names are fixed here, so the map keys alone must match what this path expects.
     */
    @GET("/store/option/FreshMemberShop/shopIndexGoodList")
    suspend fun getFreshGoodsList(@QueryMap map: Map<String, String?>): BaseResponse<FreshGoods>

    /**
     * Store details from the same FreshMemberShop path family; the FreshStore payload is declared
     * non-null, unlike wholesale and getStoreSaleGoods.
     */
    @GET("/store/option/FreshMemberShop/shopinfo")
    suspend fun getFreshShopInfo(@QueryMap map: Map<String, String?>): BaseResponse<FreshStore>

    /**
     * Same response type as getFreshCategoryList, differing only by the /v/ path segment, so one
     * model parses both sources.
     */
    @GET("/store/option/v/FreshMemberShop/shopIndexCategory")
    suspend fun getSelfDeliveryCategoryList(@QueryMap map: Map<String, String?>): BaseResponse<FreshCategory>

    /**
     * Counterpart of getFreshGoodsList under the /v/ segment, parsed into the same FreshGoods
     * type.
     */
    @GET("/store/option/v/FreshMemberShop/shopIndexGoodList")
    suspend fun getSelfDeliveryGoodsList(@QueryMap map: Map<String, String?>): BaseResponse<FreshGoods>

    /**
     * Drop-ship endpoints send every parameter in the POST body, so the caller sets both the
     * encoding and the media type through the RequestBody it builds.
     */
    @POST("/store/option/storeDropShip/shopIndexCategory")
    suspend fun getExpressDeliveryCategory(@Body body: RequestBody): BaseResponse<ExpressDeliveryCategory>

    /**
     * Returns ExpressDeliveryGoods, the goods counterpart to getExpressDeliveryCategory; like that
     * call, all its parameters travel in the POST body.
     */
    @POST("/store/option/storeDropShip/shopIndexGoods")
    suspend fun getExpressDeliveryCategoryGoods(@Body body: RequestBody): BaseResponse<ExpressDeliveryGoods>

    /**
     * The wholesale calls reuse the FreshCategory and FreshGoods response types, so any change to
     * those models affects fresh, self-delivery and wholesale parsing at once.
     */
    @POST("/activity/option/wholesale/category")
    suspend fun getWholesaleCategoryList(@Body body: RequestBody): BaseResponse<FreshCategory>

    /**
     * Posts to the wholesale store goods list path and parses the result as FreshGoods.
     */
    @POST("/activity/option/wholesale/storeWholesaleGoodsList")
    suspend fun getShopIndexGoodList(@Body body: RequestBody): BaseResponse<FreshGoods>

    /**
     * Health-living categories come from a wholesale path and parse into HealthLivingCategory,
     * unlike getWholesaleCategoryList, which parses into FreshCategory.
     */
    @POST("/activity/option/wholesale/getStoreCategory")
    suspend fun getHealthLivingTitle(@Body body: RequestBody): BaseResponse<HealthLivingCategory>

    /**
     * This path sits under activity/auth rather than option. The interface adds no headers of its
     * own, so any credentials this path needs are not supplied here.
     */
    @POST("/activity/auth/wholesale/recommend")
    suspend fun getRecommendListByHealthLiving(@Body body: RequestBody): BaseResponse<FreshGoods>

    /**
     * Unlike its neighbours, this path has no leading slash, so it resolves under the base URL's
     * path; it returns FreshGoods like getRecommendListByHealthLiving.
     */
    @POST("activity/auth/wholesale/getSpuListV2")
    suspend fun getSpuListByHealthLiving(@Body body: RequestBody): BaseResponse<FreshGoods>

    /**
     * 首页_主会场接口
     */

    //获取每日秒杀列表
    @POST("activity/option/xsmsWeekGoodsList")
    suspend fun getWeekGoodsList(@Body body: RequestBody):BaseResponse<SpikeWeekBean>
    //获取每日秒杀标题栏
    @POST("activity/open/xsmsWeekClassInfo")
    suspend fun getWeekTitle(@Body body: RequestBody):BaseResponse<List<SpikeWeekTitleBean>>

    //获取限时秒杀列表
    @POST("activity/open/secondHotGoodsList")
    suspend fun getSecondHotGoodsList(@Body requestBody: RequestBody):BaseResponse<SpikeBean>
    //获取团购抢购列表
    @GET("activity/open/tagGoodsList")
    suspend fun getGoodsList(@QueryMap map: Map<String, String?>):BaseResponse<HotGoodsBean>
    //获取批发列表1
    @GET("activity/open/wholesaleGoodsList")
    suspend fun getGoodsListByWhole(@QueryMap map: Map<String, String?>):BaseResponse<HotGoodsBean>
    //获取批发列表2
    @POST("activity/option/wholesale/getNoticeSpuList")
    suspend fun getNoticeSpuList(@Body requestBody: RequestBody):BaseResponse<StoreInSkuBean>
    //发起贴贴
    @POST("activity/auth/remindStorekeeperBuy")
    suspend fun remindStoreBuy(@Body requestBody: RequestBody):BaseResponse<Any>
    //每日秒杀贴贴
    @POST("activity/auth/xsmsWeekNotice")
    suspend fun remindWeekNotice(@Body body: RequestBody):BaseResponse<Int>
    //批发贴贴
    @POST("activity/auth/wholesale/remindStoreBuyNotice")
    suspend fun remindStoreBuyNotice(@Body requestBody: RequestBody):BaseResponse<Any>
    //获取首页推荐Tab标题
    @POST("/activity/open/wholesale/getWholesaleStatus")
    suspend fun getViewPagerCategory(@Body body: RequestBody):BaseResponse<List<IntensiveCategory>?>

    /**
     * 首页_搜索页接口
     */
    //热搜词
    @POST("search/open/HotKeyword/index")
    suspend fun hotKeyword():BaseResponse<List<SearchTopProduct>>
    //以词搜索
    @POST("search/option/opensearch/index")
    suspend fun openSearchIndex(@Body requestBody: RequestBody):BaseResponse<SearchResultProduct>

    //获取搜索推荐
    @POST("/goods/option/getStarGoodsList")
    suspend fun getStarGoodsList(@Body body: RequestBody):BaseResponse<GoodsLikeBean>
    //获取虚推荐
    @POST("goods/option/goodsRandomVirtualList")
    suspend fun getVirtualList(@Body body: RequestBody):BaseResponse<GoodsVirtualUser>
    //获取搜索历史记录
    @POST("search/auth/UserSearchHistory/getUserKeyword")
    suspend fun getUserKeyword(@Body requestBody: RequestBody):BaseResponse<SearchHistoryListBean>
    //清除搜索历史记录
    @POST("search/auth/userSearchHistory/clearUserKeyword")
    suspend fun clearUserKeyword(@Body requestBody: RequestBody?=null):BaseResponse<Any?>
    //联想词搜索
    @POST("search/open/opensearch/getSuggest")
    suspend fun getSuggest(@Body requestBody: RequestBody):BaseResponse<List<String>>

    /**
     * 首页_门店销冠列表接口
     */
    //获取门店spu
    @POST("activity/option/getStoreNotInSkus")
    suspend fun getStoreInSkus(@Body requestBody: RequestBody):BaseResponse<StoreInSkuBean>

}
