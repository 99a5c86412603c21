/*
 * Holds order data: a nullable access token, order type, region ids with matching names, delivery
 * contact fields and ReqStoreGoods entries.
 */
package com.eldanor.shopping.bean

/**
 * Only sourceId is mutable; it defaults to null and can be set after construction.
 */
data class ReqCreateOrderByStoreNew(
        val accessToken: String?,
        val orderType: Int,
        val provinceId: Int,
        val cityId: Int,
        val regionId: Int,
        val provinceName: String,
        val cityName: String,
        val regionName: String,
        val deliveryAddress: String,
        val deliveryPhone: String,
        val deliveryUser: String,
        val deliveryType: String,
        val storeGoodsInfos: List<ReqStoreGoods>,
        var sourceId: String? = null
)
