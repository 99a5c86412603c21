/*
 * Holds one goods record as a data class, so equals, hashCode, toString and copy are generated
 * from every constructor value listed below.
 */
package com.eldanor.home.bean

/**
 * Only count is mutable and stockNum alone may be null; changing count changes equals and
 * hashCode, so it should not change while the object is a hash key.
 */
data class Goods(
    val activityId: String,
    val defaultSkuBuyMaxNum: Int,
    val defaultSkuBuyMinNum: Int,
    val defaultSkuId: Long,
    val goodsDesc: String,
    val goodsFromType: Int,
    val goodsImageUrl: String,
    val goodsMarketPrice: Int,
    val goodsName: String,
    val goodsSaleMinPrice: Int,
    val goodsSaleNum: String,
    val goodsState: Int,
    val goodsVerifyState: Int,
    val id: Long,
    val isFreeFreight: Int,
    val isMultiSpec: Int,
    val objectId: String,
    val orderType: Int,
    val stockNum: Int?,
    var count: Int
)
