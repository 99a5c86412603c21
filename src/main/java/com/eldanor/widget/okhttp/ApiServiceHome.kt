/*
 * Retrofit service that declares the home and cart endpoints as suspend calls, each returning a
 * BaseResponse wrapper. Callers build the RequestBody themselves. The interface fixes only the
 * paths, HTTP methods and reply types. Cart actions come in three families that share action
 * names: the cart/auth/cart paths, the wholesaleFreshCart paths used by the FreshB methods, and
 * the collectFreshCart paths used by the FreshC methods. Fresh-cart changes reply with a CartBean,
 * while most plain cart changes reply with untyped data.
 */
package com.eldanor.widget.okhttp

import com.eldanor.framework.network.BaseResponse
import com.eldanor.widget.bean.CartBean
import com.eldanor.widget.bean.CommissionFresh
import com.eldanor.widget.bean.DeliveryStatusBean
import com.eldanor.widget.bean.FreshCart
import com.eldanor.widget.bean.FreshOrderExceptActivity
import com.eldanor.widget.bean.FreshStoreInfoBean
import com.eldanor.widget.bean.FreshSubtotal
import com.eldanor.widget.bean.OrderAmountBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ApiServiceHome {
    /**
     * Adding to the plain cart replies with an Int, not the CartBean returned by the fresh-cart
     * variants below.
     */
    @POST("cart/auth/cart/addCart")
    suspend fun addCart(@Body requestBody: RequestBody): BaseResponse<Int>

    /**
     * Each FreshB and FreshC pair differs only in the path segment, wholesaleFreshCart versus
     * collectFreshCart, and both share the same body and CartBean reply.
     */
    @POST("cart/auth/wholesaleFreshCart/addCart")
    suspend fun addCartFreshB(
        @Body requestBody: RequestBody
    ): BaseResponse<CartBean>

    @POST("cart/auth/collectFreshCart/addCart")
    suspend fun addCartFreshC(
        @Body requestBody: RequestBody
    ): BaseResponse<CartBean>
    /**
     * Plain cart list. listFreshB and listFreshC return the same List<FreshCart> type, so one
     * adapter can render all three.
     */
    @POST("cart/auth/cart/list")
    suspend fun cartList(@Body requestBody: RequestBody): BaseResponse<List<FreshCart>>

    /**
     * Selects or clears all items in the wholesale fresh cart and replies with a CartBean, like
     * the other fresh-cart changes.
     */
    @POST("cart/auth/wholesaleFreshCart/checkAllCart")
    suspend fun checkAllCartFreshB(
        @Body requestBody: RequestBody
    ): BaseResponse<CartBean>

    @POST("cart/auth/collectFreshCart/checkAllCart")
    suspend fun checkAllCartFreshC(
        @Body requestBody: RequestBody
    ): BaseResponse<CartBean>

    /**
     *  cart/auth/wholesaleFreshCart/checkCart  选中购选
     */
    @POST("cart/auth/wholesaleFreshCart/checkCart")
    suspend fun checkCartFreshB(@Body requestBody: RequestBody): BaseResponse<CartBean>

    /**
     *  cart/auth/collectFreshCart/checkCart  选中购选
     */
    @POST("cart/auth/collectFreshCart/checkCart")
    suspend fun checkCartFreshC(@Body requestBody: RequestBody): BaseResponse<CartBean>

    /**
     * Plain cart select-all. Its path says checkedAllCart while the fresh carts use checkAllCart,
     * and its reply carries no typed data.
     */
    @POST("cart/auth/cart/checkedAllCart")
    suspend fun checkedAllCart(@Body requestBody: RequestBody): BaseResponse<Any?>

    /**
     * Plain cart single-item selection, the counterpart of checkCartFreshB and checkCartFreshC,
     * with an untyped reply.
     */
    @POST("cart/auth/cart/checkedCart")
    suspend fun checkedCart(@Body requestBody: RequestBody): BaseResponse<Any?>

    /**
     * Clearing is declared only for the two fresh carts; this interface has no plain cart clear
     * path.
     */
    @POST("cart/auth/wholesaleFreshCart/clearCart")
    suspend fun clearCartFreshB(
        @Body requestBody: RequestBody
    ): BaseResponse<CartBean>

    @POST("cart/auth/collectFreshCart/clearCart")
    suspend fun clearCartFreshC(
        @Body requestBody: RequestBody
    ): BaseResponse<CartBean>

    //累计下单参加活动的数量
    @POST("store/auth/wholesale/getConfig")
    suspend fun getFirstFreshOrderExcept(
        @Body requestBody: RequestBody?
    ): BaseResponse<FreshOrderExceptActivity>

    // 获取生鲜商城信息
    @GET("store/option/FreshMemberShop/shopinfo")
    suspend fun getFreshShopInfo(@QueryMap map: Map<String, String?>): BaseResponse<FreshStoreInfoBean>

    // 计算订单金额
    @POST("order/auth/orderAmount")
    suspend fun getOrderAmount(@Body body: RequestBody):BaseResponse<OrderAmountBean>

    //查询店铺配送状态
    @GET("store/option/memberShop/getStoreDeliveryStatus")
    suspend fun getStoreDeliveryStatus(@Query("storeNo") storeNo: String?): BaseResponse<DeliveryStatusBean>

    /**
     * 生鲜购物车列表(B端)
     */
    @POST("cart/auth/wholesaleFreshCart/list")
    suspend fun listFreshB(@Body requestBody:RequestBody):BaseResponse<List<FreshCart>>

    /**
     * 生鲜购物车列表(c端)
     */
    @POST("cart/auth/collectFreshCart/list")
    suspend fun listFreshC(@Body requestBody:RequestBody):BaseResponse<List<FreshCart>>
    /**
     * Plain cart removal. The reply data is typed Any?, so callers have no typed fields to read
     * from it.
     */
    @POST("cart/auth/cart/removeCart")
    suspend fun removeCart(
        @Body requestBody: RequestBody
    ): BaseResponse<Any?>

    @POST("cart/auth/wholesaleFreshCart/removeCart")
    suspend fun removeCartFreshB(
        @Body requestBody: RequestBody
    ): BaseResponse<CartBean>

    @POST("cart/auth/collectFreshCart/removeCart")
    suspend fun removeCartFreshC(
        @Body requestBody: RequestBody
    ): BaseResponse<CartBean>

    /**
     * Edits a line in the plain cart. Fresh carts use setCartFreshB and setCartFreshC instead.
     */
    @POST("cart/auth/cart/setCart")
    suspend fun setCart(
        @Body requestBody: RequestBody
    ): BaseResponse<Any?>

    /**
     *  cart/auth/wholesaleFreshCart/setCart  编辑购选
     */
    @POST("cart/auth/wholesaleFreshCart/setCart")
    suspend fun setCartFreshB(@Body requestBody: RequestBody): BaseResponse<CartBean>

    /**
     *  cart/auth/collectFreshCart/setCart  编辑购选
     */
    @POST("cart/auth/collectFreshCart/setCart")
    suspend fun setCartFreshC(@Body requestBody: RequestBody): BaseResponse<CartBean>

    /**
     *  financial/auth/divide/caculate/salesOrder/storeCommission
     */
    @POST("financial/auth/divide/caculate/salesOrder/storeCommission")
    suspend fun storeCommissionB(
                        @Body requestBody: RequestBody): BaseResponse<CommissionFresh>
    /**
     * 生鲜购物车小计(B端)
     */
    @POST("cart/auth/wholesaleFreshCart/subtotal")
    suspend fun subTotalFreshB(@Body requestBody:RequestBody):BaseResponse<FreshSubtotal>

    /**
     * 生鲜购物车小计(C端)
     */
    @POST("cart/auth/collectFreshCart/subtotal")
    suspend fun subTotalFreshC(@Body requestBody:RequestBody):BaseResponse<FreshSubtotal>

    /**
     * The plain cart subtotal shares the FreshSubtotal reply type with subTotalFreshB and
     * subTotalFreshC.
     */
    @POST("cart/auth/cart/subtotal")
    suspend fun subtotal(@Body requestBody: RequestBody): BaseResponse<FreshSubtotal>


}
