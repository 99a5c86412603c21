/*
 * Carries one goods item as an immutable value, with generated equals, hashCode, toString and
 * copy.
 */
package com.eldanor.widget.bean

/**
 * Every argument is required because none has a default, so nullable fields such as objectId and
 * salePrice still need an explicit null. Prices and flags are plain Int values, and nothing here
 * checks their ranges.
 */
data class GoodsLikeChildBean(
    val id: String,
    val goodsName: String,
    val goodsDesc: String,
    val goodsMarketPrice: Int,
    val goodsSaleMinPrice: Int,
    val isMultiSpec: Int,
    val goodsSaleNum: String,
    val defaultSkuId: String,
    val defaultSkuBuyMaxNum: Long,
    val defaultSkuBuyMinNum: Long,
    val goodsImageUrl: String,
    val goodsState: Int,
    val goodsVerifyState: Int,
    val isFreeFreight: Int,
    val goodsFromType: Int,
    val storeNo: String,
    val stockNum: Long,
    val orderType: Int,
    val objectId: String?,
    val activityId: String?,
    val goodsSaleNumStr: String,
    val title: String?,
    val marketPrice: Int?,
    val actionUrl: String?,
    val subtitle: String?,
    val image: String?,
    val salePrice: Int?

)
