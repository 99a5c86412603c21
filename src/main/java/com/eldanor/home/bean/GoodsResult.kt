/*
 * Holds one goods record as a data class, so equality, hashing and copy cover every constructor
 * field, including the mutable ones.
 */
package com.eldanor.home.bean

/**
 * The last seven properties are mutable; the three coupon ones may be omitted and default to an
 * empty string and zero.
 */
data class GoodsResult(
    val activityId: String,
    val deleteTime: Int,
    val goodsAdvImageUrl: String,
    val goodsDesc: String,
    val goodsImageUrl: String,
    val goodsName: String,
    val goodsSaleMinPrice: Int,
    val goodsSaleNum: Int,
    val goodsState: Int,
    val id: Long,
    val isMultiSpec: Int,
    val objectId: String,
    val orderType: String,
    val skuBuyMaxNum: Int,
    val skuBuyMinNum: Int,
    val skuId: String?,
    val skuMarketPrice: Int,
    val spuId: String?,
    val stockNum: Int,
    val videoUrl: String,
    val wsId: String,
    var count: Long,
    var storeNo: String?,
    var storeName: String?,
    var goodsSaleNumDesc: String,
    var couponDesc: String = "",
    var couponFinalPrice: Int = 0,
    var couponFinalPriceShow: Int = 0
)
