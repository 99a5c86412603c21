package com.eldanor.yeahgo.okhttp

import com.eldanor.framework.network.BaseResponse
import com.eldanor.home.bean.SubTotal
import com.eldanor.shopping.bean.ConfirmOrderBean
import com.eldanor.widget.bean.CartBean
import com.eldanor.yeahgo.bean.Cart
import com.eldanor.yeahgo.bean.HotGoodsInfo
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The cart tab's service (ShoppingViewModel): the member's plain cart, the same one that widget's
 * ShoppingCartUtil changes, here listed by store with its failed goods apart; its subtotal, the
 * prices of its checked lines and the hot goods under it.
 */
interface CommunityService {
    @GET("activity/open/tagGoodsList")
    suspend fun getHotGoodList(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("tagCode") tagCode: String
    ): BaseResponse<HotGoodsInfo>

    /** The plain cart answers its count of goods on add. */
    @POST("cart/auth/cart/addCart")
    suspend fun addCart(@Body requestBody: RequestBody): BaseResponse<Int>

    @POST("cart/auth/cart/checkedAllCart")
    suspend fun checkedAllCart(@Body requestBody: RequestBody): BaseResponse<CartBean>

    @POST("cart/auth/cart/checkedCart")
    suspend fun checkedCart(@Body requestBody: RequestBody): BaseResponse<CartBean>

    @POST("cart/auth/cart/removeCart")
    suspend fun removeCart(@Body requestBody: RequestBody): BaseResponse<CartBean>

    @POST("cart/auth/cart/setCart")
    suspend fun setCart(@Body requestBody: RequestBody): BaseResponse<CartBean>

    @POST("cart/auth/cart/myCartList")
    suspend fun getMyCartList(): BaseResponse<Cart>

    @POST("cart/auth/cart/subtotal")
    suspend fun subtotal(): BaseResponse<SubTotal>

    @POST("order/auth/confirmOrder")
    suspend fun getConfirmOrder(@Body requestBody: RequestBody): BaseResponse<ConfirmOrderBean>
}
