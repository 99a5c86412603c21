/*
 * Declares the Retrofit suspend endpoints behind the address screens: member address list, add,
 * update and remove, plus store and provider delivery or shop info edits. Each call takes a
 * request body the caller has already built and returns the server reply wrapped in BaseResponse.
 */
package com.eldanor.amap.ui.address

import com.eldanor.framework.network.BaseResponse
import com.eldanor.widget.bean.AddressListBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiServiceAddress {

    @POST("member/auth/memberAddress/findAddressList")
    suspend fun getAddressList(@Body requestBody: RequestBody): BaseResponse<List<AddressListBean>>

    @POST("member/auth/memberAddress/updateAddress")
    suspend fun updateAddress(@Body requestBody: RequestBody): BaseResponse<AddressListBean>

    @POST("member/auth/memberAddress/addAddress")
    suspend fun addAddress(@Body requestBody: RequestBody): BaseResponse<AddressListBean>

    @POST("member/auth/memberAddress/remove")
    suspend fun deleteAddress(@Body requestBody: RequestBody): BaseResponse<Any>

    @POST("store/auth/memberShop/addressEdit")
    suspend fun editStoreAddress(@Body requestBody: RequestBody): BaseResponse<Any>

    /**
     * Because this path starts with a slash, Retrofit resolves it against the host root rather
     * than appending it to the base URL's path. The member and store paths above have no leading
     * slash.
     */
    @POST("/healthy/auth/provider/checkProvider")
    suspend fun checkOutpatientProvider(@Body body: RequestBody): BaseResponse<Any>

    @POST("/healthy/auth/providerStore/modifyDeliveryInfo")
    suspend fun saveDeliveryInfo(@Body body: RequestBody): BaseResponse<Any>

    @POST("/store/auth/storeShop/changeInfo")
    suspend fun saveStoreInfo(@Body body: RequestBody): BaseResponse<Any>
}
