/*
 * Immutable item record whose string fields are all nullable.
 */
package com.eldanor.module_im.entity

/**
 * Callers may omit orderType (default 2), operateType (1), goodsImageUrl and the three price
 * fields (0), but every other field has no default and must be passed, even as null.
 */
data class BoughtGoodsBean (
    val activityId: String?,
    val goodsName: String?,
    val id: String?,
    val objectId: String?,
    val orderType: Int = 2,
    val skuId: String?,
    val skuImageUrl: String?,
    val skuName: String?,
    val skuSalePrice: Int = 0,
    val spuId: String?,
    val goodsImageUrl: String?="",
    val goodsMarketPrice: Int = 0,
    val goodsSaleMinPrice: Int = 0,
    val operateType: Int = 1
)
