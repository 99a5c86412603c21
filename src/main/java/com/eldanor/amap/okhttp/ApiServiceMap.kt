package com.eldanor.amap.okhttp

import com.eldanor.framework.network.BaseResponse
import com.eldanor.lib_util.model.MemberShopNearBy

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * map 模块接口类
 */
interface ApiServiceMap {

    /**
     * The payload is a raw RequestBody, so the caller builds and encodes it. In these endpoints
     * Retrofit drops a query parameter whose value is null. Non-null parameters are always sent,
     * even those the docs mark optional.
     */
    @POST("store/auth/memberShop/setDeliveryCoverage")
    suspend fun setDeliveryCoverage(@Body requestBody: RequestBody): BaseResponse<Any>

    /**
     * 获取附近店铺列表
     * latitude	  是	number	纬度 例如：39.908717
     * longitude    是	number	经度 例如：116.397457
     * radius		否	Integer	半径（米）
     * unit         否	String  单位 例如：km
     * limit        否	Integer	列表条数
     * storeNo		是	String	店铺编号
     */
    @GET("store/option/memberShop/nearby")
    suspend fun memberShopNearBy(@Query("latitude")latitude: Double,
                                 @Query("longitude")longitude: Double,
                                 @Query("radius")radius: Int,
                                 @Query("unit")unit: String,
                                 @Query("limit")limit: Int,
                                 @Query("storeNo")storeNo: String? = null): BaseResponse<MutableList<MemberShopNearBy>>

    /**
     * 获取附近服务站列表
     * latitude	  是	number	纬度 例如：39.908717
     * longitude    是	number	经度 例如：116.397457
     * radius		否	Integer	半径（米）
     * unit         否	String  单位 例如：km
     * limit        否	Integer	列表条数
     * storeNo		是	String	店铺编号
     */
    @GET("store/option/memberShopOperator/nearby")
    suspend fun getHealthStoreNearBy(@Query("latitude")latitude: String,
                                     @Query("longitude")longitude: String,
                                     @Query("radius")radius: Int,
                                     @Query("unit")unit: String,
                                     @Query("limit")limit: Int,
                                     @Query("storeNo")storeNo: String?,
                                     @Query("myStoreNo")myStoreNo: String?,
                                     @Query("type")type: String?,
                                     @Query("keyword")keyword: String?): BaseResponse<List<MemberShopNearBy>>

    /**
     * 获取附近店铺列表, 配送网点搜索
     * unit    	  是	String	单位
     * latitude	  是	number	纬度 例如：39.908717
     * longitude    是	number	经度 例如：116.397457
     * limit		否	Integer	列表条数
     * radius		否	Integer	半径（米）
     * keywords		是	String	搜索词
     */
    @GET("store/option/memberShop/nearbywords")
    suspend fun memberWordsShopNearBy(@Query("unit") unit: String,
                                      @Query("latitude") latitude: Double?,
                                      @Query("longitude") longitude: Double?,
                                      @Query("limit") limit: Int,
                                      @Query("radius") radius: Int,
                                      @Query("keywords") keywords: String?): BaseResponse<List<MemberShopNearBy>>
}
