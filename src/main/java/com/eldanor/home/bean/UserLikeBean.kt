/*
 * Holds one goods record as immutable values: IDs, name, description, prices, sale counts, SKU
 * purchase limits, image URL, state codes and store number, with no logic.
 */
package com.eldanor.home.bean

/**
 * Being a data class, its equals, hashCode, copy and toString use all twenty-one properties, and
 * no value is range-checked.
 */
data class UserLikeBean(
    val id: Long,
    val goodsName: String,
    val goodsDesc: String,
    val goodsMarketPrice: Int,
    val goodsSaleMinPrice: Int,
    val isMultiSpec: Int,
    val goodsSaleNum: String,
    val defaultSkuId: Long,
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
    val objectId: Int,
    val activityId: Int,
    val goodsSaleNumDis: String
)
